package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        Object[] os = new Object[2];
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {
        os[1] = Config.VertxConfiguration;
        os[0] = new VertxCoreRecorder();
        // The configuration object was filled once when Config was initialised, so property
        // changes made after that are not seen here.
        context.putValue("proxykey44", ((VertxCoreRecorder) os[0]).calculateEventLoopThreads((VertxConfiguration) os[1]));
    }
}

package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1956812358 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        Object[] os = new Object[2];
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {
        // Config fills its fields by their type, not their name, so the _2 suffix has no effect on
        // which keys are read.
        os[1] = Config.HttpConfiguration_2;
        os[0] = new CORSRecorder();
        context.putValue("proxykey39", ((CORSRecorder) os[0]).corsHandler((HttpConfiguration) os[1]));
    }
}

/*
 * Startup task that creates a static resources recorder, calls its start method and stores the
 * returned value in the startup context under proxykey110.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        // A single slot, which holds the recorder; the step name is set before deploy_0 so it is
        // current while that method runs.
        Object[] os = new Object[1];
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {
        // The default route that finalizeRouter adds last.
        os[0] = new StaticResourcesRecorder();
        context.putValue("proxykey110", ((StaticResourcesRecorder) os[0]).start());
    }
}

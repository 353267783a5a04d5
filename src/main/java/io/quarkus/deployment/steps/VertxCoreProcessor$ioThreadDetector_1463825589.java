/*
 * Startup task that asks a new Vert.x core recorder for its detector and stores the result in the
 * startup context under proxykey22.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector_1463825589 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        // A single slot, which holds the recorder that deploy_0 creates and casts back to call
        // detector.
        Object[] os = new Object[1];
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {
        os[0] = new VertxCoreRecorder();
        context.putValue("proxykey22", ((VertxCoreRecorder) os[0]).detector());
    }
}

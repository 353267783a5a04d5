/*
 * Configures the Vert.x layer through VertxRecorder.configureVertx, using the Vert.x supplier from
 * proxykey35, two empty maps, NORMAL launch mode and the shutdown context. It then calls
 * forceStart with the same supplier and stores the result under proxykey90. It reads proxykey35,
 * so the Vert.x core step must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        Object[] os = new Object[3];
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {

        os[1] = new HashMap();
        os[2] = new HashMap();


        os[0] = new VertxRecorder();
        ((VertxRecorder) os[0]).configureVertx((Supplier) context.getValue("proxykey35"), (Map) os[1], LaunchMode.valueOf("NORMAL"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (Map) os[2]);
        // forceStart runs only after configureVertx has returned.
        context.putValue("proxykey90", ((VertxRecorder) os[0]).forceStart((Supplier) context.getValue("proxykey35")));


    }
}

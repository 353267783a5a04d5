/*
 * Configures Vert.x through VertxCoreRecorder and publishes the results in the startup context.
 * proxykey35 gets the value returned by configureVertx, while proxykey40 and proxykey41 get the
 * main and boss suppliers. The router, socket and Vert.x steps and the runtime supplier bean map
 * in this document all read these keys, so this task has to run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;

public class VertxCoreProcessor$build_956362597 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        Object[] os = new Object[3];
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {

        os[1] = Config.VertxConfiguration;
        os[2] = new ArrayList();


        os[0] = new VertxCoreRecorder();
        // configureVertx gets the Vertx configuration from Config (slot 1), NORMAL launch mode,
        // the shutdown context stored under its class name and an empty list (slot 2). Other steps
        // cast the value it returns to Supplier.
        context.putValue("proxykey35", ((VertxCoreRecorder) os[0]).configureVertx((VertxConfiguration) os[1], LaunchMode.valueOf("NORMAL"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (List) os[2]));
        context.putValue("proxykey40", ((VertxCoreRecorder) os[0]).mainSupplier());
        context.putValue("proxykey41", ((VertxCoreRecorder) os[0]).bossSupplier());


    }
}

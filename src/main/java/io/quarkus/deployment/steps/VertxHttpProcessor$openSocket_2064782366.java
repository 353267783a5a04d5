/*
 * Starts the HTTP server through VertxHttpRecorder.startServer. It passes the Vert.x supplier from
 * proxykey35, the shutdown context, the build-time and runtime HTTP configuration, NORMAL launch
 * mode, the flags false and true, the supplier under proxykey44 and the string "graphql-ws". Any
 * Throwable from this work is rethrown unchanged through rethrow$, so checked exceptions leave
 * deploy_0 even though it declares none.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        Object[] os = new Object[3];
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {
        try {

            os[1] = (Object) Config.HttpBuildTimeConfig;
            os[2] = (Object) Config.HttpConfiguration_2;


            os[0] = new VertxHttpRecorder();
            ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).startServer((Supplier) context.getValue("proxykey35"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (HttpBuildTimeConfig) os[1], (HttpConfiguration) os[2], LaunchMode.valueOf("NORMAL"), false, true, (Supplier) context.getValue("proxykey44"), "graphql-ws");

        } catch (Throwable undeclared$) {
            // The caught object itself is thrown again, not wrapped, so callers see the original
            // exception type.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erases to Throwable, so the same object is thrown. The
        // RuntimeException return type only lets callers write throw rethrow$(...), and the method
        // never returns normally.
        throw (T) thrown;
    }
}

/*
 * Completes HTTP routing with VertxHttpRecorder. It creates a graceful shutdown handler, mounts
 * the router stored under proxykey94 onto the one under proxykey93 at "/q", builds three
 * prioritized filters, and calls finalizeRouter with them together with configuration and context
 * values. It reads proxykey93 and proxykey94, which initializeRouter stores, and proxykey35 from
 * the Vert.x core step, so both of those tasks must already have run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter400769275 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        Object[] os = new Object[12];
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {

        os[0] = new VertxHttpRecorder();
        // The handler goes into the context first because the finalizeRouter call below reads it
        // back from proxykey112 as its GracefulShutdownFilter argument. Moving this line after
        // that call would leave that lookup without the value.
        context.putValue("proxykey112", ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).createGracefulShutdownHandler());
        ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).mountFrameworkRouter((RuntimeValue) context.getValue("proxykey93"), (RuntimeValue) context.getValue("proxykey94"), "/q");
        // Slot 7 holds the filter list, and slot 8 refers to the same list when it is passed on.
        // Slots 1 to 6 hold each filter twice, first as created and then as a typed copy of the
        // reference.
        os[7] = new ArrayList();
        // The three filters wrap the handlers under proxykey39, proxykey65 and proxykey69 with
        // priorities 300, 200 and 100. They are added to the list in that descending order.
        os[1] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) ((Filters.SimpleFilter) os[1])).setHandler((Handler) context.getValue("proxykey39"));
        ((Filters.SimpleFilter) ((Filters.SimpleFilter) os[1])).setPriority((Integer) 300);
        os[2] = (Object) (Filters.SimpleFilter) ((Filters.SimpleFilter) os[1]);
        os[3] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) ((Filters.SimpleFilter) os[3])).setHandler((Handler) context.getValue("proxykey65"));
        ((Filters.SimpleFilter) ((Filters.SimpleFilter) os[3])).setPriority((Integer) 200);
        os[4] = (Object) (Filters.SimpleFilter) ((Filters.SimpleFilter) os[3]);
        os[5] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) ((Filters.SimpleFilter) os[5])).setHandler((Handler) context.getValue("proxykey69"));
        ((Filters.SimpleFilter) ((Filters.SimpleFilter) os[5])).setPriority((Integer) 100);
        os[6] = (Object) (Filters.SimpleFilter) ((Filters.SimpleFilter) os[5]);
        ((List) ((List) os[7])).add((Filters.SimpleFilter) ((Filters.SimpleFilter) os[2]));
        ((List) ((List) os[7])).add((Filters.SimpleFilter) ((Filters.SimpleFilter) os[4]));
        ((List) ((List) os[7])).add((Filters.SimpleFilter) ((Filters.SimpleFilter) os[6]));
        os[8] = (Object) (List) ((List) os[7]);


        // Slots 9 to 11 carry the live reload, HTTP and shutdown configuration from Config, so an
        // array of 12 covers indexes 0 through 11.
        os[9] = (Object) Config.LiveReloadConfig;
        os[10] = (Object) Config.HttpConfiguration_2;
        // finalizeRouter also receives root path "/", NORMAL launch mode, the literals false and
        // null, and the Executor under proxykey33, besides the bean container and consumer under
        // proxykey106 and proxykey110.
        os[11] = (Object) Config.ShutdownConfig;



        ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).finalizeRouter((BeanContainer) context.getValue("proxykey106"), (Consumer) context.getValue("proxykey110"), (List) os[8], (Supplier) context.getValue("proxykey35"), (LiveReloadConfig) os[9], (RuntimeValue) context.getValue("proxykey93"), "/", LaunchMode.valueOf("NORMAL"), false, null, (HttpConfiguration) os[10], (GracefulShutdownFilter) context.getValue("proxykey112"), (ShutdownConfig) os[11], (Executor) context.getValue("proxykey33"));




    }
}

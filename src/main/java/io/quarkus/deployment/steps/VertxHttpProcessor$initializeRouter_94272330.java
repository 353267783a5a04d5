/*
 * Creates two routers and registers the same seven routes on each. The router under proxykey94
 * gets the real handlers, and the router under proxykey93 gets, for each route, a handler from
 * getNonApplicationRedirectHandler after setNonApplicationRedirectHandler("/q", "/"). Two routes
 * reuse route functions and handlers already in the context (proxykey51 with proxykey57, and
 * proxykey54 with proxykey59). The other five are built here for /health, /health/live,
 * /health/ready, /health/group and /health/well with SmallRye health handlers. Every route is
 * BLOCKING, and the finalize step later mounts proxykey94 onto proxykey93 under "/q".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter_94272330 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        Object[] os = new Object[21];
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {

        os[0] = new VertxHttpRecorder();
        // The two routers come from two separate initializeRouter calls with the same Vert.x
        // supplier from proxykey35, and each key keeps the result of its own call.
        context.putValue("proxykey93", ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).initializeRouter((Supplier) context.getValue("proxykey35")));
        // setNonApplicationRedirectHandler("/q", "/") is called once, right after this line and
        // before every getNonApplicationRedirectHandler call that follows.
        context.putValue("proxykey94", ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).initializeRouter((Supplier) context.getValue("proxykey35")));
        ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).setNonApplicationRedirectHandler("/q", "/");
        ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).addRoute((RuntimeValue) context.getValue("proxykey94"), (Function) context.getValue("proxykey51"), (Handler) context.getValue("proxykey57"), HandlerType.valueOf("BLOCKING"));
        // Each route follows the same pattern. The real handler goes on proxykey94, then a
        // redirect handler is fetched and stored under a fresh key, and then it is registered on
        // proxykey93 with the same route function. The put has to come before the addRoute that
        // reads the handler back through getValue.
        context.putValue("proxykey96", ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).getNonApplicationRedirectHandler());
        ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).addRoute((RuntimeValue) context.getValue("proxykey93"), (Function) context.getValue("proxykey51"), (Handler) context.getValue("proxykey96"), HandlerType.valueOf("BLOCKING"));
        ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).addRoute((RuntimeValue) context.getValue("proxykey94"), (Function) context.getValue("proxykey54"), (Handler) context.getValue("proxykey59"), HandlerType.valueOf("BLOCKING"));
        // The route from proxykey54 repeats the pattern, and its redirect handler is stored under
        // proxykey97.
        context.putValue("proxykey97", ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).getNonApplicationRedirectHandler());
        ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).addRoute((RuntimeValue) context.getValue("proxykey93"), (Function) context.getValue("proxykey54"), (Handler) context.getValue("proxykey97"), HandlerType.valueOf("BLOCKING"));
        // A BasicRoute with a path serves as the Function for addRoute. The same object goes to
        // both routers, so the real route and its redirect match on the same path.
        os[1] = new BasicRoute();
        ((BasicRoute) ((BasicRoute) os[1])).setPath("/health");
        // Each health route uses four slots: the route, a copy of it, the handler and a copy of
        // it. Five routes use slots 1 to 20, and slot 0 holds the recorder, which makes 21 slots
        // in all.
        os[2] = (Object) (BasicRoute) ((BasicRoute) os[1]);
        os[3] = new SmallRyeHealthHandler();
        os[4] = (Object) (Handler) ((Handler) os[3]);
        ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).addRoute((RuntimeValue) context.getValue("proxykey94"), (Function) os[2], (Handler) os[4], HandlerType.valueOf("BLOCKING"));
        // The /health redirect handler is stored under proxykey98.
        context.putValue("proxykey98", ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).getNonApplicationRedirectHandler());
        ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).addRoute((RuntimeValue) context.getValue("proxykey93"), (Function) os[2], (Handler) context.getValue("proxykey98"), HandlerType.valueOf("BLOCKING"));
        // /health/live uses slots 5 to 8, and its redirect handler goes under proxykey99.
        os[5] = new BasicRoute();
        ((BasicRoute) ((BasicRoute) os[5])).setPath("/health/live");
        os[6] = (Object) (BasicRoute) ((BasicRoute) os[5]);
        os[7] = new SmallRyeLivenessHandler();
        os[8] = (Object) (Handler) ((Handler) os[7]);
        ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).addRoute((RuntimeValue) context.getValue("proxykey94"), (Function) os[6], (Handler) os[8], HandlerType.valueOf("BLOCKING"));
        context.putValue("proxykey99", ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).getNonApplicationRedirectHandler());
        ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).addRoute((RuntimeValue) context.getValue("proxykey93"), (Function) os[6], (Handler) context.getValue("proxykey99"), HandlerType.valueOf("BLOCKING"));
        // /health/ready uses slots 9 to 12, and its redirect handler goes under proxykey100.
        os[9] = new BasicRoute();
        ((BasicRoute) ((BasicRoute) os[9])).setPath("/health/ready");
        os[10] = (Object) (BasicRoute) ((BasicRoute) os[9]);
        os[11] = new SmallRyeReadinessHandler();
        os[12] = (Object) (Handler) ((Handler) os[11]);
        ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).addRoute((RuntimeValue) context.getValue("proxykey94"), (Function) os[10], (Handler) os[12], HandlerType.valueOf("BLOCKING"));
        context.putValue("proxykey100", ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).getNonApplicationRedirectHandler());
        ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).addRoute((RuntimeValue) context.getValue("proxykey93"), (Function) os[10], (Handler) context.getValue("proxykey100"), HandlerType.valueOf("BLOCKING"));
        // /health/group uses slots 13 to 16, and its redirect handler goes under proxykey101.
        os[13] = new BasicRoute();
        ((BasicRoute) ((BasicRoute) os[13])).setPath("/health/group");
        os[14] = (Object) (BasicRoute) ((BasicRoute) os[13]);
        os[15] = new SmallRyeHealthGroupHandler();
        os[16] = (Object) (Handler) ((Handler) os[15]);
        ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).addRoute((RuntimeValue) context.getValue("proxykey94"), (Function) os[14], (Handler) os[16], HandlerType.valueOf("BLOCKING"));
        context.putValue("proxykey101", ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).getNonApplicationRedirectHandler());
        ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).addRoute((RuntimeValue) context.getValue("proxykey93"), (Function) os[14], (Handler) context.getValue("proxykey101"), HandlerType.valueOf("BLOCKING"));
        // /health/well uses slots 17 to 20, the last indexes of the 21-slot array.
        os[17] = new BasicRoute();
        ((BasicRoute) ((BasicRoute) os[17])).setPath("/health/well");
        os[18] = (Object) (BasicRoute) ((BasicRoute) os[17]);
        os[19] = new SmallRyeWellnessHandler();
        os[20] = (Object) (Handler) ((Handler) os[19]);
        ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).addRoute((RuntimeValue) context.getValue("proxykey94"), (Function) os[18], (Handler) os[20], HandlerType.valueOf("BLOCKING"));
        // The last redirect handler goes under proxykey102. Keys 96 through 102 give one key to
        // each of the seven routes.
        context.putValue("proxykey102", ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).getNonApplicationRedirectHandler());
        ((VertxHttpRecorder) ((VertxHttpRecorder) os[0])).addRoute((RuntimeValue) context.getValue("proxykey93"), (Function) os[18], (Handler) context.getValue("proxykey102"), HandlerType.valueOf("BLOCKING"));


    }
}

/*
 * Gathers nine values from the startup context into one map and passes it to
 * ArcRecorder.initRuntimeSupplierBeans. Each map key is a bean identifier string, and each value
 * is whatever the context holds under the paired key. deploy records the step name, then hands a
 * two-slot scratch array to deploy_0, which keeps the map in slot 1 and the recorder in slot 0.
 * Three of the values are the ones VertxCoreProcessor build stores under proxykey35, proxykey40
 * and proxykey41, so that task has to run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        // The array size must cover every slot deploy_0 writes (0 and 1 here); writing a new slot
        // without enlarging it throws ArrayIndexOutOfBoundsException.
        Object[] os = new Object[2];
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {
        // Every value is read with context.getValue at the moment its put runs, so the map holds
        // whatever each key referred to at this point in startup. One entry comes from the
        // context's raw command-line args key rather than from a proxykey.
        os[1] = new HashMap();
        ((Map) os[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey41"));
        ((Map) os[1]).put("io_quarkus_mongodb_reactive_ReactiveMongoClient_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey87"));
        ((Map) os[1]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey35"));
        ((Map) os[1]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey58"));
        ((Map) os[1]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey30"));
        ((Map) os[1]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        ((Map) os[1]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey40"));
        ((Map) os[1]).put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey53"));
        ((Map) os[1]).put("com_mongodb_client_MongoClient_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey85"));


        // The recorder receives the fully populated map.
        os[0] = new ArcRecorder();
        ((ArcRecorder) os[0]).initRuntimeSupplierBeans((Map) os[1]);


    }
}

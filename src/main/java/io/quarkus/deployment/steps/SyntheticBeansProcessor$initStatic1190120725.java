/*
 * Builds a two-entry map from the context values under proxykey67 and proxykey63 and passes it to
 * ArcRecorder.initStaticSupplierBeans, the static-init counterpart of the runtime supplier step.
 * deploy_0 keeps the map in slot 1 and the recorder in slot 0, which is why the scratch array has
 * two slots.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        Object[] os = new Object[2];
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {
        os[1] = new HashMap();
        ((Map) os[1]).put("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey67"));
        ((Map) os[1]).put("io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey63"));


        os[0] = new ArcRecorder();
        ((ArcRecorder) os[0]).initStaticSupplierBeans((Map) os[1]);


    }
}

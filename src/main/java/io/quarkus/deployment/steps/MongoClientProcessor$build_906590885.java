package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class MongoClientProcessor$build_906590885 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        Object[] os = new Object[2];
        context.setCurrentBuildStepName("MongoClientProcessor.build");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {
        // No codec, discriminator or listener classes; SSL support is not disabled.
        os[1] = new ArrayList();
        os[0] = new MongoClientRecorder();
        // The same empty list object in slot 1 is shared by all five list parameters, so each of
        // them sees no elements; the final false is a literal.
        context.putValue("proxykey63", ((MongoClientRecorder) os[0]).mongoClientSupportSupplier((List) os[1], (List) os[1], (List) os[1], (List) os[1], (List) os[1], false));
    }
}

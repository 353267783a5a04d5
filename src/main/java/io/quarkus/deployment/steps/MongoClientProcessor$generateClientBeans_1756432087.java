package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.mongodb.runtime.MongodbConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class MongoClientProcessor$generateClientBeans_1756432087 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        Object[] os = new Object[2];
        context.setCurrentBuildStepName("MongoClientProcessor.generateClientBeans");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {
        os[1] = Config.MongodbConfig;
        os[0] = new MongoClientRecorder();
        // Both calls share the recorder and the configuration object in slot 1; only the key and
        // the kind of client differ.
        context.putValue("proxykey85", ((MongoClientRecorder) os[0]).mongoClientSupplier("<default>", (MongodbConfig) os[1]));
        context.putValue("proxykey87", ((MongoClientRecorder) os[0]).reactiveMongoClientSupplier("<default>", (MongodbConfig) os[1]));
    }
}

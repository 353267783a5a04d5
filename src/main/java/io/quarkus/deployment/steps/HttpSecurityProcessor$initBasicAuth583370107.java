package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth583370107 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        Object[] os = new Object[2];
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {
        // If Config has not been touched yet, this read runs its static initialiser first, which
        // fills every configuration field before the value is taken.
        os[1] = Config.HttpBuildTimeConfig;
        os[0] = new HttpSecurityRecorder();
        context.putValue("proxykey30", ((HttpSecurityRecorder) os[0]).setupBasicAuth((HttpBuildTimeConfig) os[1]));
    }
}

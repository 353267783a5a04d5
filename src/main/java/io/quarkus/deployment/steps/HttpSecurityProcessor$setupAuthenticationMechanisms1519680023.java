package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1519680023 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        Object[] os = new Object[1];
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {
        os[0] = new HttpSecurityRecorder();
        // Both handlers come from the same recorder instance in slot 0 and are stored in call
        // order.
        context.putValue("proxykey65", ((HttpSecurityRecorder) os[0]).authenticationMechanismHandler(true));
        context.putValue("proxykey69", ((HttpSecurityRecorder) os[0]).permissionCheckHandler());
    }
}

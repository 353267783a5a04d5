package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup_635434700 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        Object[] os = new Object[3];
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {
        // Fetches the sign-in server's discovery document and keys.
        os[1] = Config.OidcConfig;
        os[2] = Config.TlsConfig;
        os[0] = new OidcRecorder();
        // proxykey35 must already be in the context when doStart reaches this step; its value is
        // cast to a raw Supplier.
        context.putValue("proxykey53", ((OidcRecorder) os[0]).setup((OidcConfig) os[1], (Supplier) context.getValue("proxykey35"), (TlsConfig) os[2]));
    }
}

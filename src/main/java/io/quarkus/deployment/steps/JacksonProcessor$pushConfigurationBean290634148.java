/*
 * Startup task that builds Jackson configuration support from the build-time Jackson config and
 * stores the result in the startup context under proxykey67. deploy sets the current step name
 * first, then deploy_0 does the work.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class JacksonProcessor$pushConfigurationBean290634148 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        // Two slots, both filled by deploy_0 before use: index 1 holds the build-time config and
        // index 0 holds the recorder.
        Object[] os = new Object[2];
        context.setCurrentBuildStepName("JacksonProcessor.pushConfigurationBean");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {
        os[1] = Config.JacksonBuildTimeConfig;
        os[0] = new JacksonRecorder();
        context.putValue("proxykey67", ((JacksonRecorder) os[0]).jacksonConfigSupport((JacksonBuildTimeConfig) os[1]));
    }
}

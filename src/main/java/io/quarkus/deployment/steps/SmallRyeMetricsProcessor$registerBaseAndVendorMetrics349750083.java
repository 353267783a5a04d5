package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$registerBaseAndVendorMetrics349750083 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        Object[] os = new Object[1];
        context.setCurrentBuildStepName("SmallRyeMetricsProcessor.registerBaseAndVendorMetrics");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {
        // Nothing is read from the context, so this step depends on no key set by an earlier step.
        os[0] = new SmallRyeMetricsRecorder();
        ((SmallRyeMetricsRecorder) os[0]).registerBaseMetrics();
        ((SmallRyeMetricsRecorder) os[0]).registerVendorMetrics();
    }
}

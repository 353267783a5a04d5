package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$createRoute1005048565 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        Object[] os = new Object[1];
        context.setCurrentBuildStepName("SmallRyeMetricsProcessor.createRoute");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {
        // Routes on the framework router, which finalizeRouter mounts at /q.
        os[0] = new SmallRyeMetricsRecorder();
        context.putValue("proxykey51", ((SmallRyeMetricsRecorder) os[0]).route("/metrics/*"));
        context.putValue("proxykey54", ((SmallRyeMetricsRecorder) os[0]).route("/metrics"));
        // The two handler calls take the same path and differ only in the key they are stored
        // under.
        context.putValue("proxykey57", ((SmallRyeMetricsRecorder) os[0]).handler("/q/metrics"));
        context.putValue("proxykey59", ((SmallRyeMetricsRecorder) os[0]).handler("/q/metrics"));
    }
}

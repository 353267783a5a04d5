package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor_168269452 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        Object[] os = new Object[2];
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {
        os[1] = Config.ThreadPoolConfig;
        os[0] = new ExecutorRecorder();
        // valueOf looks up the launch mode by name at run time, and a name with no matching
        // constant would throw IllegalArgumentException; the shutdown context is read under its
        // class name.
        context.putValue("proxykey33", ((ExecutorRecorder) os[0]).setupRunTime((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (ThreadPoolConfig) os[1], LaunchMode.valueOf("NORMAL")));
    }
}

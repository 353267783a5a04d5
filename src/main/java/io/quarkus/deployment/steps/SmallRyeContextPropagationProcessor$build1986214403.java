package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1986214403 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        Object[] os = new Object[1];
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {
        // Needs the executor that ThreadPoolSetup.createExecutor stores under proxykey33.
        os[0] = new SmallRyeContextPropagationRecorder();
        // Moving this step before createExecutor in doStart would leave proxykey33 unset at this
        // read.
        context.putValue("proxykey58", ((SmallRyeContextPropagationRecorder) os[0]).initializeManagedExecutor((ExecutorService) context.getValue("proxykey33")));
    }
}

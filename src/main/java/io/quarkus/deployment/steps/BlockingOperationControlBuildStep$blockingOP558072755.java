package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.IOThreadDetector;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        Object[] os = new Object[3];
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, os);
        return;

    }

    /**
     * ApplicationImpl's static block runs VertxCoreProcessor.ioThreadDetector just before this
     * step, so the key is already set when it is read here.
     */
    public void deploy_0(StartupContext context, Object[] os) {
        // Needs the detector stored under proxykey22.
        os[1] = new ArrayList();
        ((List) os[1]).add((IOThreadDetector) context.getValue("proxykey22"));
        os[0] = new BlockingOperationRecorder();
        ((BlockingOperationRecorder) os[0]).control((List) os[1]);
    }
}

package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        Object[] os = new Object[3];
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, os);
        return;

    }

    /**
     * The listener must have been stored by an earlier doStart step; ApplicationImpl runs this
     * step second to last, just before openSocket.
     */
    public void deploy_0(StartupContext context, Object[] os) {
        // The graceful-shutdown filter stored by finalizeRouter is told of the stop.
        os[1] = new ArrayList();
        ((List) os[1]).add((ShutdownListener) context.getValue("proxykey112"));
        os[2] = Config.ShutdownConfig;
        os[0] = new ShutdownRecorder();
        ((ShutdownRecorder) os[0]).setListeners((List) os[1], (ShutdownConfig) os[2]);
    }
}

package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1765975849 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        // Four slots: the recorder, the two configurations and the shared list.
        Object[] os = new Object[4];
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {
        // Replaces the start-up log buffer with the configured console handler.
        os[1] = Config.LogConfig;
        os[2] = Config.LogBuildTimeConfig;
        os[3] = new ArrayList();
        // The one empty ArrayList in slot 3 is passed for all three list parameters, and the last
        // argument wraps an empty Optional, so nothing extra is passed in any of them.
        os[0] = new LoggingSetupRecorder();
        ((LoggingSetupRecorder) os[0]).initializeLogging((LogConfig) os[1], (LogBuildTimeConfig) os[2], (List) os[3], (List) os[3], (List) os[3], new RuntimeValue(Optional.empty()));
    }
}

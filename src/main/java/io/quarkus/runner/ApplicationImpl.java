/*
 * Runs the start-up steps in two phases on one shared StartupContext: the first list once, when
 * the class is initialised, and the second in doStart after the command-line arguments are
 * recorded. Steps pass values to each other only by putting them into the context and reading them
 * back, so the order within each list is what makes a value exist before it is read, for example
 * proxykey22 before the blocking-operation step and proxykey33 before context propagation.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * The start, which {@code Quarkus.run} loads by its name: static init and {@link #doStart} run the steps, each
 * after those that store the values it reads; {@link #doStop} closes the context, running the shutdown tasks.
 */
public class ApplicationImpl extends Application {

    /**
     * Shared by both phases, so values stored during static init are still there when doStart's
     * steps read them.
     */
    static final StartupContext STARTUP_CONTEXT = new StartupContext();

    static {
        Timing.staticInitStarted();
        // An exception from any step here escapes the static initialiser, so the class fails to
        // initialise and cannot be used afterwards.
        run(new VertxCoreProcessor$ioThreadDetector_1463825589(),
                new BlockingOperationControlBuildStep$blockingOP558072755(),
                new JacksonProcessor$pushConfigurationBean290634148(),
                new MongoClientProcessor$build_906590885(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms1519680023(),
                new SmallRyeMetricsProcessor$createRoute1005048565(),
                new StaticResourcesProcessor$staticInit_1777814589(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new ArcProcessor$generateResources_1025303321());
        Timing.staticInitStopped();
    }

    @Override
    protected void doStart(String[] args) {
        // Stored before any step runs, so every doStart step can see the arguments.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        run(new LoggingResourceProcessor$setupLoggingRuntimeInit1765975849(),
                new VertxCoreProcessor$build_956362597(),
                new HttpSecurityProcessor$initBasicAuth583370107(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxHttpProcessor$cors_1956812358(),
                new ThreadPoolSetup$createExecutor_168269452(),
                new SmallRyeContextPropagationProcessor$build1986214403(),
                new OidcBuildStep$setup_635434700(),
                new MongoClientProcessor$generateClientBeans_1756432087(),
                new StaticResourcesProcessor$runtimeInit1493424519(),
                new SmallRyeMetricsProcessor$registerBaseAndVendorMetrics349750083(),
                new SyntheticBeansProcessor$initRuntime_975230615(),
                new VertxProcessor$build609260703(),
                new VertxHttpProcessor$initializeRouter_94272330(),
                new VertxHttpProcessor$finalizeRouter400769275(),
                new ShutdownListenerBuildStep$setupShutdown24485890(),
                new VertxHttpProcessor$openSocket_2064782366());
        // Reports the start-up time, passing getName's value, the feature list and the prod
        // profile.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "1.11.3.Final",
                "cdi, mongodb-client, oidc, security, smallrye-context-propagation, smallrye-health, smallrye-metrics, vertx, vertx-web",
                "prod", false);
    }

    /**
     * Runs the steps one at a time in argument order; the first exception ends the loop, so the
     * steps after it never run.
     */
    private static void run(StartupTask... steps) {
        for (StartupTask step : steps) {
            step.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "http-service";
    }
}

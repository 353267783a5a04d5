package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;
import java.util.Set;

public class StaticResourcesProcessor$staticInit_1777814589 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        Object[] os = new Object[2];
        context.setCurrentBuildStepName("StaticResourcesProcessor.staticInit");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {
        // The program serves no static resources.
        os[1] = new HashSet();
        // The set is built first and reaches the recorder only through the staticInit call below.
        os[0] = new StaticResourcesRecorder();
        ((StaticResourcesRecorder) os[0]).staticInit((Set) os[1]);
    }
}

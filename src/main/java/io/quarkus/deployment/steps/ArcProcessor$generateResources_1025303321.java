/*
 * Builds the bean container during start-up and stores the result under proxykey106; deploy names
 * the step, then deploy_0 fills a three-slot work array in order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$generateResources_1025303321 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        Object[] os = new Object[3];
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(context, os);
        return;

    }

    public void deploy_0(StartupContext context, Object[] os) {
        try {
            os[0] = new ArcRecorder();
            // Slot 1 holds the container that the next line initialises, together with the empty
            // list in slot 2.
            os[1] = ((ArcRecorder) os[0]).getContainer((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
            os[2] = new ArrayList();
            context.putValue("proxykey106", ((ArcRecorder) os[0]).initBeanContainer((ArcContainer) os[1], (List) os[2]));
        } catch (Throwable undeclared$) {
            // Any throwable, checked or not, leaves through rethrow$ unchanged rather than
            // wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased and so never fails; the declared RuntimeException return type
        // only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}

package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.control_surface.ControllerStandIn;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import unnamed.ObserverContext;

class ControllerServicesTest {

    /** The job: a controller connected to the program's controller host observes a device proxy. */
    @Test
    void aControllerConnectedToTheHostObservesItsProxyOnAThreadOfItsOwn() throws Exception {
        final ObserverContext context = new ControllerServices().getHost().connect("Stand-in");
        try {
            final ControllerStandIn controller = new ControllerStandIn(context, "gain");
            // No device is targeted yet: the observed parameter shows an empty value
            assertEquals("gain=", controller.getShown().poll(5, TimeUnit.SECONDS));
            final CompletableFuture<String> thread = new CompletableFuture<>();
            // The future captures the name of whichever thread runs the queued task.
            context.queue(() -> thread.complete(Thread.currentThread().getName()));
            assertEquals("Control surface: Stand-in", thread.get(5, TimeUnit.SECONDS));
            assertTrue(controller.getDevice() != null);
        } finally {
            context.close();
        }
    }
}

package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.EngineStandIn;
import org.junit.jupiter.api.Test;

import java.awt.EventQueue;

import unnamed.EngineConnectionState;
import unnamed.StringProperty;
import unnamed.Transport;
import unnamed.TransportType;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.UiThread.await;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

/**
 * A document that activates the audio engine logs in to the engine's stand-in, which then mirrors
 * its transport and plays it.
 */
class AudioEngineTest {

    @Test
    void anActivatedDocumentLogsInAndTheEnginePlaysItsTransport() throws Exception {
        startProgram();
        try {
            final DocumentCore core = onUi(() -> {
                final DocumentCore document = new DocumentCore();
                document.activateAudioEngine(null);
                return document;
            });
            final Transport transport = core.getTransport();
            // The id comes from the document context, and the engine's registry keys its copies by
            // the same id.
            final int id = onUi(() -> core.getDocumentContext().getObjectId(transport));
            // The test takes the first open engine connection as the one this document opened.
            final EngineStandIn engine = onUi(() -> Application.get().getAudioEngineConnections().get(0));

            // the engine took the login, then the transport's values and a change of them
            await(() -> TransportType.STOPPED.equals(copied(engine, id, TransportType.PLAY_STATE)));
            EventQueue.invokeAndWait(() -> transport.getTempo().set(90.0));
            // The engine's copy holds the tempo as text, so the double 90.0 is expected as "90.0".
            await(() -> "90.0".equals(copied(engine, id, TransportType.TEMPO)));

            // play moves the position, which the engine sends; stop holds it
            EventQueue.invokeAndWait(transport::play);
            // A position past 0.5 can only come from the engine playing and sending positions back
            // to the transport.
            await(() -> onUi(() -> transport.playPosition().get()) > 0.5);
            EventQueue.invokeAndWait(transport::stop);
            // Two readings 200 ms apart after stop must be equal, which shows the position is held
            // rather than still advancing.
            Thread.sleep(200);
            final double stopped = onUi(() -> transport.playPosition().get());
            Thread.sleep(200);
            assertEquals(stopped, onUi(() -> transport.playPosition().get()));

            // deactivating ends the connection
            EventQueue.invokeAndWait(() -> core.deactivateAudioEngine(null));
            // Deactivation is invoked and waited for on the event thread, so the closed state can
            // be checked directly afterwards.
            assertTrue(engine.isClosed());
            assertEquals(EngineConnectionState.NOT_CONNECTED, onUi(() -> core.connectionState().get()));
        } finally {
            exitProgram();
        }
    }

    /** @return the value of the attribute in the engine's copy of the object, or null. */
    private static Object copied(final EngineStandIn engine, final int id, final StringProperty attribute) {
        final ObjectRef copy = engine.getRegistry().findObject(id);
        // Returns null while the engine has no copy of the object yet, which lets the await loops
        // keep polling.
        return copy == null ? null : copy.getAttribute(attribute.getName());
    }
}

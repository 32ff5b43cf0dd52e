/*
 * Runs NoteInputClient over a connection to NoteInputHostStandIn: the host announces sources and
 * sends them data, which the client hands to a MessageSink, and each call on the client turns up
 * as one list read with host.take. Towards the host a source is addressed by the id the host
 * announced, and note inputs get small ids counted per source. The Owner hears when the connection
 * ends from either side. addSource must come before addNoteInput for a source, since an announced
 * source that was not added refuses note inputs. The last test reaches the same host through the
 * running program by activating and ending the audio engine from the toolbar.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static unnamed.MainWindowDriver.awaitToolbar;
import static unnamed.MainWindowDriver.click;
import static unnamed.MainWindowDriver.find;
import static unnamed.MainWindowDriver.frameSurface;
import static unnamed.MainWindowDriver.popupSurface;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.DocumentCore;

class NoteInputClientTest {
    /** Counts down when the connection ends. */
    private static final class Owner implements NoteHost {
        /**
         * Counted down by onConnectionClosed, whether the host closed or the client did.
         */
        final CountDownLatch closed = new CountDownLatch(1);

        @Override
        public void onConnectionClosed() {
            closed.countDown();
        }

        @Override
        public boolean isInverted() {
            return false;
        }

        @Override
        public boolean started() {
            return false;
        }

        @Override
        public boolean isStarted() {
            return false;
        }

        @Override
        public void onPosition(final double pos, final double trackAdvance) {
        }

        @Override
        public void onRelease() {
        }

        @Override
        public void onNote(final Object ref, final NoteData note, final LineRenderer laneRenderer, final double startTime,
                final double endTime, final double startTimeInclusive, final double trackAdvance,
                final double accumulatedTrackAdvance, final int parentLanes, final boolean lastPart, final boolean soloed,
                final boolean muted, final boolean selected, final boolean inverted, final boolean filtered) {
        }
    }

    /** The host's messages, as the client hands them on. */
    private static final class Sink implements MessageSink {
        /**
         * Blocking and unbounded, so the client's thread can add messages while the test waits in
         * next.
         */
        final BlockingQueue<SourceMessage> messages = new LinkedBlockingQueue<>();

        @Override
        public void deliver(final List list) {
            // The whole batch is queued in the order delivered.
            messages.addAll(list);
        }

        SourceMessage next() throws InterruptedException {
            // Gives null after five seconds without a message, so a lost message fails the calling
            // check rather than hanging the test.
            return messages.poll(5, TimeUnit.SECONDS);
        }
    }

    /** Announces a source and waits until the client has read it (the message behind it came). */
    private static void open(final NoteInputHostStandIn host, final Sink sink, final String name, final int id) throws Exception {
        host.announce(name, id, false);
        host.send(name, new byte[] {1});
        assertEquals(name, sink.next().getSource());
    }

    private static int pending(final NoteInputClient client) {
        // Takes the client's monitor while reading pendingMessages so the count is read under the
        // same lock; a null list counts as none.
        synchronized (client) {
            return client.pendingMessages == null ? 0 : client.pendingMessages.size();
        }
    }

    @Test
    void noteInputsReachTheHostUnderItsIdsAndTheEndIsReported() throws Exception {
        try (NoteInputHostStandIn host = new NoteInputHostStandIn()) {
            final Owner owner = new Owner();
            final NoteInputClient client = new NoteInputClient(owner, host.connect());
            final Sink sink = new Sink();
            client.setMessageSink(sink);
            // keys is announced with id 7, so every message about it below carries 7 rather than
            // the name.
            open(host, sink, "keys", 7);

            client.addSource("keys");
            // addSource sends the announced id together with the name.
            assertEquals(List.of(2, 7, "keys"), host.take());
            // Ids start at 0 for each source; the boolean given here comes back as the last
            // element of the message.
            assertEquals(0, client.addNoteInput("keys", false));
            assertEquals(1, client.addNoteInput("keys", true));
            assertEquals(List.of(9, 7, 0, false), host.take());
            assertEquals(List.of(9, 7, 1, true), host.take());
            client.sendNoteValues("keys", 1, new int[] {60, 64}, new int[] {100, 90});
            // After source 7 and input 1 comes 2, the number of pairs, then each key with its
            // value: 60 with 100, then 64 with 90.
            assertEquals(List.of(10, 7, 1, 2, 60, 100, 64, 90), host.take());
            client.removeNoteInput("keys", 0);
            // Removal carries only the source id and the input id.
            assertEquals(List.of(14, 7, 0), host.take());
            // the freed id is handed out first
            assertEquals(0, client.addNoteInput("keys", false));
            assertEquals(List.of(9, 7, 0, false), host.take());

            // Data sent after the inputs were set up still reaches the sink byte for byte.
            host.send("keys", new byte[] {4, 2});
            assertArrayEquals(new byte[] {4, 2}, sink.next().getData());

            host.close();
            // A close from the host side must reach the owner within five seconds and leave the
            // client disconnected.
            assertTrue(owner.closed.await(5, TimeUnit.SECONDS));
            assertFalse(client.isConnected());
        }
    }

    /** Messages that two threads send at once reach the host each whole. */
    @Test
    void twoThreadsSendingKeepEachMessageWhole() throws Exception {
        try (NoteInputHostStandIn host = new NoteInputHostStandIn()) {
            final NoteInputClient client = new NoteInputClient(new Owner(), host.connect());
            final Sink sink = new Sink();
            client.setMessageSink(sink);
            open(host, sink, "keys", 7);
            client.addSource("keys");
            assertEquals(List.of(2, 7, "keys"), host.take());
            assertEquals(0, client.addNoteInput("keys", false));
            assertEquals(List.of(9, 7, 0, false), host.take());

            // Each thread sends 3000 messages; bytes of two messages mixed on the connection would
            // show as a list equal to neither message.
            final int count = 3000;
            final Thread sustain = new Thread(() -> {
                for (int i = 0; i < count; i++) {
                    try {
                        client.sendNoteSustain("keys", 0, true);
                    } catch (final IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            });
            final Thread controls = new Thread(() -> {
                for (int i = 0; i < count; i++) {
                    try {
                        client.setControlValue(5, 1.5f);
                    } catch (final IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            });
            sustain.start();
            controls.start();
            sustain.join();
            controls.join();
            // Exactly 6000 messages are taken, and only the shape of each is checked, not the
            // order between the two threads.
            for (int i = 0; i < 2 * count; i++) {
                final List<Object> message = host.take();
                assertTrue(List.of(13, 7, 0, true).equals(message) || List.of(22, 5, 1.5f).equals(message),
                        "message " + i + ": " + message);
            }
        }
    }

    @Test
    void sourcesAndIdsAreChecked() throws Exception {
        try (NoteInputHostStandIn host = new NoteInputHostStandIn()) {
            final Owner owner = new Owner();
            final NoteInputClient client = new NoteInputClient(owner, host.connect());
            // messages that come before there is a sink are handed to it when it is set
            host.send("pads", new byte[] {9});
            host.announce("pads", 3, false);
            host.send("pads", new byte[] {8});
            final Sink sink = new Sink();
            // Spins until both messages are held, including the data sent before the announcement,
            // so that it is setting the sink that delivers them.
            while (pending(client) < 2) {
                Thread.sleep(5);
            }
            client.setMessageSink(sink);
            // Held messages come out in the order they arrived: 9 before 8.
            assertArrayEquals(new byte[] {9}, sink.next().getData());
            assertArrayEquals(new byte[] {8}, sink.next().getData());

            // a source that is not open takes no note input and keeps no id
            assertThrows(SourceNotOpenException.class, () -> client.addNoteInput("pads", false));
            client.addSource("pads");
            // One source holds 512 note inputs with ids 0 to 511; the 513th is refused with
            // NoteSourceLimitException.
            for (int i = 0; i < 512; i++) {
                assertEquals(i, client.addNoteInput("pads", false));
            }
            assertThrows(NoteSourceLimitException.class, () -> client.addNoteInput("pads", false));

            // the client's own close ends the connection too
            client.close();
            // The client's own close reaches the owner as well, so the latch is already at 0 with
            // no wait.
            assertFalse(client.isConnected());
            assertEquals(0, owner.closed.getCount());
        }
    }

    /**
     * "Activate Audio Engine" adds the document's source and note input at the engine's note input
     * host; deactivation, and termination after another activation, close the connection.
     */
    @Test
    void theEnginesActivationConnectsTheDocumentsNoteInputAndItsEndClosesIt() throws Exception {
        // Drives the whole program; the finally block exits it even after a failing check.
        startProgram();
        try {
            final TransportToolbar toolbar = awaitToolbar();
            final DocumentCore core = onUi(() -> toolbar.getDocumentHandle().getCore());
            // The document's id as text is the source name the engine's host receives.
            final String source = core.getId().toString();
            // Each end is tried after an activation of its own, so the loop runs activate, check,
            // end twice.
            for (final String end : new String[] {"Deactivate for this project", "Terminate Process"}) {
                // The right button is picked out among the toolbar's ActionButtons by its
                // TextLabel child.
                click(frameSurface(), onUi(() -> find(toolbar, w -> w instanceof ActionButton
                        && find(w, c -> c instanceof TextLabel t && "Activate Audio Engine".equals(t.getText())) != null)));
                final DocumentNoteInput input = onUi(core::getNoteInput);
                // The last connection in the list is the one this activation made; on it the
                // document's source gets id 0 and its note input id 0.
                final NoteInputHostStandIn host = onUi(() -> Application.get().getAudioEngineConnections()
                        .get(Application.get().getAudioEngineConnections().size() - 1).getNoteInput());
                assertEquals(List.of(2, 0, source), host.take());
                assertEquals(List.of(9, 0, 0, false), host.take());
                assertTrue(input.isConnected());

                // This click on the tempo field opens the popup holding the two end entries.
                click(frameSurface(), onUi(() -> find(toolbar, w -> w instanceof TempoField)), 3);
                final MenuPopup popup = onUi(() -> toolbar.getWidgetRoot().getPopup());
                click(popupSurface(), onUi(() -> find(popup, w -> w instanceof TextLabel t && end.equals(t.getText()))));
                // Either end disconnects the input and clears the document's note input, so the
                // next activation begins from nothing.
                assertFalse(input.isConnected(), end);
                assertEquals(null, onUi(core::getNoteInput));
            }
        } finally {
            exitProgram();
        }
    }
}

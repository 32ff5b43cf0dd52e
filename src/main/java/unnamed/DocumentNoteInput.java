/*
 * Feeds notes played on a document into the audio engine through a note input client connected for
 * the document's source. The first delivery from the host adds the source and a note input and
 * records the input's id; until then, notes are dropped. Each note goes out as a key and a value,
 * preceded by a channel setup whenever its channel differs from the last one sent. The other
 * note-host callbacks do nothing, and close ends the connection.
 */
package unnamed;

import com.drarovan.base.platform.Platform;
import com.drarovan.flt.app.Application;

import java.io.IOException;
import java.util.List;

/**
 * The note input of a document in the audio engine: a {@link NoteInputClient} on the engine's note
 * input host. The host tells the id of the document's source before its first message for it;
 * with that message the source and its note input are added. The notes played on it go to that note
 * input, set up for their channel, as key values: the velocity of a note-on (1..127), 0 for its
 * note-off.
 */
public class DocumentNoteInput implements NoteHost, MessageSink, NoteSink {
    private final String source;
    private final NoteInputClient client;
    /**
     * Set on the first delivery, so the source and note input are added once only.
     */
    private boolean added;
    /** The id of the note input, once it is added; else -1. */
    private int noteInput = -1;
    /** The channel that the note input is set up for, or -1 before its first note. */
    private int channel = -1;

    /** Connects the note input of the document's source to the engine that the document was last connected to. */
    public DocumentNoteInput(final String source) throws IOException {
        this.source = source;
        // The connection is opened here, so a failure to reach the engine surfaces as the
        // constructor's IOException.
        client = new NoteInputClient(this, Application.get().connectToNoteInput(source));
        // Registers this object for the host's messages, which arrive in deliver.
        client.setMessageSink(this);
    }

    @Override
    public void deliver(final List messages) {
        try {
            // The contents of the messages are not read; only the first call does anything.
            if (!added) {
                added = true;
                client.addSource(source);
                noteInput = client.addNoteInput(source, false);
            }
        } catch (final IOException e) {
            Platform.LOG.warn("The note input's host cannot be reached", e);
        }
    }

    /** The note-on goes to the note input on the channel (the note handle), before the input is added none. */
    @Override
    public void noteOn(final int noteHandle, final int key, final float velocity) {
        // A velocity from 0 to 1 is scaled to 0..127 and rounded: 0.5 gives 64, and 1.0 gives 127.
        send(noteHandle, key, Math.round(velocity * 127));
    }

    @Override
    public void noteOff(final int noteHandle, final int key, final float velocity) {
        // A note-off always sends the value 0, whatever its release velocity.
        send(noteHandle, key, 0);
    }

    /** Holds the client's lock, under which its reader hands on the message with which deliver adds the note input. */
    private void send(final int channel, final int key, final int value) {
        synchronized (client) {
            // Notes that arrive before the note input exists are dropped, not queued.
            if (noteInput < 0) {
                return;
            }
            try {
                // A setup is sent only when the channel changes: notes on channels 2, 2 and 5 send
                // a setup before the first and before the third.
                if (channel != this.channel) {
                    client.sendNoteInputSetup(source, noteInput, channel, false);
                    // The channel is recorded after the setup call, so if that call throws, the
                    // next note tries the setup again.
                    this.channel = channel;
                }
                client.sendNoteValues(source, noteInput, new int[] {key}, new int[] {value});
            } catch (final IOException e) {
                Platform.LOG.warn("The note input's host cannot be reached", e);
            }
        }
    }

    /** Closes the connection to the host. */
    public void close() {
        try {
            client.close();
        } catch (final IOException e) {
            Platform.LOG.warn("The note input did not close", e);
        } catch (final InterruptedException e) {
            // Restores the interrupt flag so that callers can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    /**
     * The remaining NoteHost callbacks report not inverted and not started, and ignore their
     * arguments; notes reach the engine only through noteOn and noteOff.
     */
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

    @Override
    public void onConnectionClosed() {
    }
}

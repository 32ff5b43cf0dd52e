/*
 * Runs on its own daemon thread and reads opcodes from the client's input until it is shut down or
 * a read fails. Id messages go into the client's two id maps. Source messages are dispatched and
 * then go either to the client's sink or to a pending list. The maps, sink and pending list are
 * touched only while holding the client's monitor. In every case that ends the loop, the thread
 * finally calls onReaderClosed.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads what the host of a note input sends, in the input's byte order: an opcode byte, then
 * <ul>
 * <li>0: int id, string name: the id under which the host knows an open source;</li>
 * <li>1: int id, string name: the id of a registered source;</li>
 * <li>2: string name, byte array: a message for a source; it goes to the source's listeners and
 * to the client's message sink (kept until there is one).</li>
 * </ul>
 * When the connection closes, from either end, or the host sends what it cannot read, the thread
 * ends and tells the client.
 */
public class ReaderThread extends Thread {
    private static final Logger LOGGER = Logger.getLogger(ReaderThread.class.getName());

    private final NoteInputClient client;
    /**
     * Volatile so that a shutdown called from another thread is seen by the read loop.
     */
    private volatile boolean shutdown;

    public ReaderThread(final NoteInputClient client) {
        super("Note input reader");
        // As a daemon thread it does not keep the JVM alive while it is blocked on a read.
        setDaemon(true);
        this.client = client;
    }

    /**
     * Ends the thread at its next message; the caller closes the socket so that a read under way
     * returns.
     */
    public void shutdown() {
        shutdown = true;
    }

    @Override
    public void run() {
        try {
            // The flag is only checked between messages. A read that is already blocked ends only
            // when the input fails, for example when the socket is closed.
            while (!shutdown) {
                read(client.input.readByte());
            }
        } catch (final IOException e) {
            // After a requested shutdown the closed socket is the expected cause of the exception,
            // so it is not logged.
            if (!shutdown) {
                LOGGER.log(Level.FINE, "Note input connection ended", e);
            }
        }
        // Reached both when the loop ends normally and after an IOException, including the one
        // thrown for an unknown opcode.
        client.onReaderClosed();
    }

    private void read(final byte opcode) throws IOException {
        switch (opcode) {
            case 0, 1 -> {
                final int id = client.input.readInt();
                final String name = client.input.readString();
                // Other threads read the id maps too, so the put runs under the client's monitor.
                // The opcode decides which map takes the name-to-id entry, and a later id for the
                // same name replaces the earlier one.
                synchronized (client) {
                    (opcode == 0 ? client.openSourceIds : client.registeredSourceIds).put(name, Integer.valueOf(id));
                }
            }
            case 2 -> {
                final String name = client.input.readString();
                final SourceMessage message = new SourceMessage(name, client.input.readByteArray());
                client.messageCount++;
                // Listeners receive the message before the sink or the pending list, and outside
                // the lock.
                client.dispatchMessage(name, message);
                final List<SourceMessage> delivered = new ArrayList<>();
                delivered.add(message);
                synchronized (client) {
                    if (client.messageSink != null) {
                        // The sink takes a list, so the single message is wrapped in a new
                        // one-element list.
                        client.messageSink.deliver(delivered);
                    } else {
                        // The pending list is created only when the first message arrives with no
                        // sink, and messages are appended in arrival order.
                        if (client.pendingMessages == null) {
                            client.pendingMessages = new ArrayList();
                        }
                        client.pendingMessages.add(message);
                    }
                }
            }
            default -> {
                client.errorCount++;
                // The exception leaves read and ends the loop in run, which then tells the client.
                throw new IOException("Unknown opcode " + opcode + " from the note input's host");
            }
        }
    }
}

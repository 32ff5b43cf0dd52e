/*
 * Starts a test bot's process, connects to it over the loopback address and relays length-prefixed
 * messages between the socket and an in-process connection pair. connect spawns the process,
 * retries the socket until the bot listens and then starts two daemon pumps: one takes messages
 * from the local end and writes them to the socket, the other reads them from the socket and hands
 * them to the local end. The caller keeps the other end of the pair. kill may come from any
 * thread, including either pump when its stream ends, and the volatile fields let it see whatever
 * connect has set so far.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.drarovan.ramona.protocol.Connection;

/**
 * The connection to one test bot: the bot's process, started with its command, listens on its port
 * on this machine; the messages go over the socket, each as its length and its bytes.
 */
class TestBotConnection {
    /** How long the bot may take to start listening. */
    private static final long CONNECT_TIMEOUT_MILLIS = 20000;

    private final List command;
    private final int port;
    private final String name;
    private volatile ProcessExecutor process;
    private volatile Socket socket;
    private volatile Connection local;
    /**
     * Set by kill and checked by connect and open, so a kill that arrives during connecting ends
     * the attempt instead of leaving a bot running.
     */
    private volatile boolean killed;

    TestBotConnection(final List command, final int port, final String name) {
        this.command = command;
        this.port = port;
        this.name = name;
    }

    /**
     * Starts the bot and connects to it.
     *
     * @return the end of the connection that talks to the bot
     */
    Connection connect(final ProcessSpawner spawner) throws IOException {
        process = spawner.spawn(command);
        socket = open();
        // A kill that came while the socket was opening may have found no socket to close, so kill
        // runs again to close the one just opened before failing.
        if (killed) {
            kill();
            throw new IOException(name + " was killed while connecting");
        }
        final Connection[] ends = Connection.pair();
        // The send pump reads from ends[1] and the receive pump writes to it, while ends[0] is
        // returned to the caller.
        local = ends[1];
        final DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        final DataInputStream in = new DataInputStream(socket.getInputStream());
        start("out", () -> send(out));
        start("in", () -> receive(in));
        return ends[0];
    }

    /** Tries to connect until the bot listens, it ends or the time is over. */
    private Socket open() throws IOException {
        // Retries every 50 ms for up to 20 seconds while the bot starts; a refused connection only
        // becomes an error once the deadline has passed or a kill has arrived.
        final long deadline = System.currentTimeMillis() + CONNECT_TIMEOUT_MILLIS;
        while (true) {
            try {
                return new Socket(InetAddress.getLoopbackAddress(), port);
            } catch (final IOException e) {
                if (killed || System.currentTimeMillis() > deadline) {
                    throw new IOException(name + " does not listen on port " + port, e);
                }
            }
            try {
                Thread.sleep(50);
            } catch (final InterruptedException e) {
                // Restores the interrupt flag so that callers further up can still see it after
                // the IOException.
                Thread.currentThread().interrupt();
                throw new IOException("Interrupted while connecting to " + name, e);
            }
        }
    }

    private void start(final String direction, final Runnable pump) {
        final Thread thread = new Thread(pump, name + "-" + direction);
        // Daemon threads do not keep the JVM running if the bot never closes its stream.
        thread.setDaemon(true);
        thread.start();
    }

    private void send(final DataOutputStream out) {
        try {
            while (true) {
                // Polls with a 100 ms wait so the loop notices a closed local end and stops; null
                // only means that nothing arrived in time.
                final byte[] message = local.receive(100, TimeUnit.MILLISECONDS);
                if (message != null) {
                    // Each frame is a 4-byte big-endian length followed by the bytes, so a 3-byte
                    // message goes out as 7 bytes.
                    out.writeInt(message.length);
                    out.write(message);
                    out.flush();
                } else if (local.isClosed()) {
                    break;
                }
            }
        } catch (final IOException | InterruptedException e) {
            TestBotDebug.LOG.info(name + " stopped sending: " + e);
        }
        // Any end of sending, normal or failed, tears down the whole connection.
        kill();
    }

    private void receive(final DataInputStream in) {
        try {
            while (true) {
                // Blocks until the next frame arrives; a closed or ended stream makes readInt
                // throw, which ends the loop.
                final byte[] message = new byte[in.readInt()];
                in.readFully(message);
                local.send(message);
            }
        } catch (final IOException | IllegalStateException e) {
            TestBotDebug.LOG.info(name + " stopped receiving: " + e);
        }
        kill();
    }

    /**
     * Closes the connection and kills the bot; also while it connects, which then fails.
     */
    void kill() {
        // Set first so that an open or connect in progress sees it; a repeated kill closes the
        // same objects again.
        killed = true;
        if (local != null) {
            local.close();
        }
        if (socket != null) {
            try {
                socket.close();
            } catch (final IOException e) {
                TestBotDebug.LOG.warn("Closing the socket of " + name, e);
            }
        }
        if (process != null) {
            process.killProcess();
        }
    }
}

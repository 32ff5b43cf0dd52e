package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the host at the other end of a {@link NoteInputClient}: the note input of a device
 * in the audio engine. It listens on the loopback interface, takes one connection, reads the
 * client's messages into a queue (opcode first, then the fields) and announces source ids and
 * sends source messages as the host would.
 */
public final class NoteInputHostStandIn implements AutoCloseable {
    /**
     * The fields after each opcode: i int, s string, b boolean, y byte, f float, n a count of int
     * pairs, x 128 bytes.
     */
    private static final Map<Integer, String> LAYOUTS = Map.ofEntries(Map.entry(2, "is"), Map.entry(3, "is"),
            Map.entry(4, "i"), Map.entry(5, "i"), Map.entry(6, "ii"), Map.entry(9, "iib"), Map.entry(10, "iin"),
            Map.entry(11, "iix"), Map.entry(12, "iix"), Map.entry(13, "iib"), Map.entry(14, "ii"),
            Map.entry(15, "iiyyy"), Map.entry(16, "iiyyy"), Map.entry(17, "iiib"), Map.entry(18, "iiib"),
            Map.entry(19, "b"), Map.entry(21, "iibyy"), Map.entry(22, "if"), Map.entry(23, "if"),
            Map.entry(24, "if"), Map.entry(25, "if"), Map.entry(26, "if"), Map.entry(27, "if"), Map.entry(28, "if"));

    private final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    private final BlockingQueue<List<Object>> received = new LinkedBlockingQueue<>();
    private Socket socket;
    private DataOutput out;

    public NoteInputHostStandIn() throws IOException {
    }

    /**
     * Opens the client's end of a new connection to this host.
     */
    public Socket connect() throws IOException {
        final Socket client = new Socket(server.getInetAddress(), server.getLocalPort());
        socket = server.accept();
        out = DataOutput.create(socket.getOutputStream(), ByteOrder.LITTLE_ENDIAN);
        final DataInput in = DataInput.create(new BufferedInputStream(socket.getInputStream()), ByteOrder.LITTLE_ENDIAN);
        final Thread reader = new Thread(() -> read(in), "Note input host stand-in");
        reader.setDaemon(true);
        reader.start();
        return client;
    }

    private void read(final DataInput in) {
        try {
            while (true) {
                final int opcode = in.readByte();
                final String layout = LAYOUTS.get(opcode);
                if (layout == null) {
                    return;
                }
                final List<Object> message = new ArrayList<>();
                message.add(opcode);
                for (final char field : layout.toCharArray()) {
                    switch (field) {
                        case 'i' -> message.add(in.readInt());
                        case 's' -> message.add(in.readString());
                        case 'b' -> message.add(in.readBoolean());
                        case 'y' -> message.add(in.readByte());
                        case 'f' -> message.add(in.readFloat());
                        case 'n' -> {
                            final int count = in.readInt();
                            message.add(count);
                            for (int i = 0; i < 2 * count; i++) {
                                message.add(in.readInt());
                            }
                        }
                        default -> {
                            for (int i = 0; i < 128; i++) {
                                message.add(in.readByte());
                            }
                        }
                    }
                }
                received.add(message);
            }
        } catch (final IOException e) {
            // the connection ended
        }
    }

    /**
     * The next message that the client sent, waiting up to five seconds; null if none came.
     */
    public List<Object> take() throws InterruptedException {
        return received.poll(5, TimeUnit.SECONDS);
    }

    /**
     * Tells the client the id of an open source (registered: of a registered source).
     */
    public void announce(final String name, final int id, final boolean registered) throws IOException {
        out.writeByte((byte) (registered ? 1 : 0));
        out.writeInt(id);
        out.writeString(name);
        out.flush();
    }

    public void send(final String source, final byte[] data) throws IOException {
        out.writeByte((byte) 2);
        out.writeString(source);
        out.writeByteArray(data);
        out.flush();
    }

    /**
     * Ends the connection from the host's side.
     */
    @Override
    public void close() throws IOException {
        if (socket != null) {
            socket.close();
        }
        server.close();
    }
}

/*
 * Serves one loopback connection on the port named by its first argument. It sends its arguments
 * joined by spaces, then sends back each message it receives, until the peer closes. Every message
 * is framed as a big-endian 4-byte length followed by that many bytes.
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * A test bot: listens on the port given as --port=N, sends its arguments, then sends back each
 * message it gets (each message is its length and its bytes).
 */
public class EchoBot {
    public static void main(final String[] args) throws IOException {
        // The first seven characters of args[0] are cut off by length, so the port option must
        // come first.
        final int port = Integer.parseInt(args[0].substring("--port=".length()));
        // A backlog of 1 on the loopback address, and exactly one connection is accepted.
        try (ServerSocket server = new ServerSocket(port, 1, InetAddress.getLoopbackAddress());
             Socket socket = server.accept()) {
            final DataInputStream in = new DataInputStream(socket.getInputStream());
            final DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            byte[] message = String.join(" ", args).getBytes(StandardCharsets.UTF_8);
            while (true) {
                out.writeInt(message.length);
                out.write(message);
                out.flush();
                // When the peer closes, readInt throws EOFException, which leaves the loop through
                // the catch below.
                message = new byte[in.readInt()];
                in.readFully(message);
            }
        } catch (final EOFException e) {
            // the program closed the connection
        }
    }
}

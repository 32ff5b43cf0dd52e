/*
 * Starts an echo bot through the factory and talks to it over the returned connection. The bot's
 * first message is its filled-in command line; a sent message comes back unchanged; and after the
 * factory kills its connections, the connection is closed and yields nothing.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.protocol.Connection;

class TestBotConnectionFactoryTest {
    /**
     * The factory starts a bot with its command's variables filled in (the first bot on the base
     * port, an unknown variable left as it is), the messages go to the bot and back, and killing
     * the connections closes them.
     */
    @Test
    void aTestBotIsStartedConnectedAndKilled() throws Exception {
        final int basePort;
        // The system picks a free loopback port, which is closed again before the bot starts, so
        // the bot can bind it.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            basePort = free.getLocalPort();
        }
        final String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        final String bot = Path.of("src", "test", "resources", "testbot", "EchoBot.java").toString();
        final TestBotConnectionFactory factory = new TestBotConnectionFactory(
                List.of(java, bot, "--port={port}", "bot{test-bot}", "{unknown}"), basePort);
        final Connection connection = factory.createConnection(new ProcessSpawner());
        try {
            // The first bot gets the base port for {port} and 1 for {test-bot}; the unknown
            // variable stays as written.
            assertEquals("--port=" + basePort + " bot1 {unknown}", text(connection.receive(30, TimeUnit.SECONDS)));
            final byte[] hello = "hello".getBytes(StandardCharsets.UTF_8);
            connection.send(hello);
            assertArrayEquals(hello, connection.receive(30, TimeUnit.SECONDS));
        } finally {
            // In a finally block, so the bot is killed even when an assert above fails.
            factory.killConnections();
        }
        assertTrue(connection.isClosed());
        // Once closed, the connection gives null within the second.
        assertNull(connection.receive(1, TimeUnit.SECONDS));
    }

    private static String text(final byte[] bytes) throws IOException {
        // Checked first so that a silent bot fails with this message rather than with the
        // exception the String constructor throws on null.
        assertTrue(bytes != null, "the bot said nothing");
        return new String(bytes, StandardCharsets.UTF_8);
    }
}

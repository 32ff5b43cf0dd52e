package unnamed;

import java.io.IOException;

import com.drarovan.ramona.protocol.Connection;

/**
 * Makes the connections to processes that it starts, and ends them.
 */
public abstract class ConnectionFactory {
    /**
     * Starts a process through the spawner and connects to it.
     */
    public abstract Connection createConnection(ProcessSpawner spawner) throws IOException;

    /** Ends every connection made so far, with its process. */
    public abstract void killConnections();
}

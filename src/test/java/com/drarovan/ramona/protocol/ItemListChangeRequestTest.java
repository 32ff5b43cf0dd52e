package com.drarovan.ramona.protocol;

import com.drarovan.ramona.core.Config;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import unnamed.ClientRequest;
import unnamed.ItemListChangeRequest;
import unnamed.Lock;
import unnamed.LockKey;
import unnamed.ModuleHandle;

import static org.junit.jupiter.api.Assertions.*;

class ItemListChangeRequestTest {
    /**
     * The client and the engine take the same account, so the login succeeds.
     */
    private static final Config ACCOUNT = new Config("user", "secret", "answers");

    private final ModuleHandle handle = new ModuleHandle("test");
    private final Context document = new Context(new ObjectModel(), new ObjectRef());
    private EngineStandIn engine;
    private ClientRequest client;

    @AfterEach
    void stopEngine() throws InterruptedException {
        // Every test calls connect, so the engine is set by the time this runs.
        engine.stop();
    }

    private void connect() {
        ProtocolTypes.install(handle);
        handle.completeRegistration();
        // The pair gives two linked ends: the engine takes one and the client the other.
        final Connection[] ends = Connection.pair();
        engine = EngineStandIn.start(handle, ends[1], ACCOUNT);
        client = new ClientRequest(handle, document, ends[0], ACCOUNT);
        client.connect();
    }

    private static List<String> keys(final List<Lock> locks) {
        // Turns each lock into "target:key" so a held list can be compared as strings.
        return locks.stream().map(lock -> lock.getTargetId() + ":" + lock.getLockKey()).toList();
    }

    /**
     * A change of the list of the locks that the connection holds goes to the engine, which
     * makes it in the connection's session and answers with it once the locks are obtained; the
     * program's list then follows.
     */
    @Test
    void aChangeOfTheLockListIsMadeByTheEngineAndAnswered() throws Exception {
        connect();
        // Object 7 must exist in the engine's registry before locks on it are asked for.
        engine.getRegistry().putObject(7, new ObjectRef());

        // On the empty list, position 0 with nothing replaced inserts both keys.
        client.send(ItemListChangeRequest.create(0, 0, List.of(new LockKey(7, "name"), new LockKey(7, "tempo"))));
        assertInstanceOf(ItemListChangeRequest.class, client.receive(5, TimeUnit.SECONDS));
        assertEquals(List.of("7:name", "7:tempo"), keys(client.getHeldLocks()));

        // Position 0, one entry replaced: 7:name gives way to 7:color, so the list becomes
        // [7:color, 7:tempo].
        client.send(ItemListChangeRequest.create(0, 1, List.of(new LockKey(7, "color"))));
        client.receive(5, TimeUnit.SECONDS);
        assertEquals(List.of("7:color", "7:tempo"), keys(client.getHeldLocks()));
    }

    /** A change of entries that the list does not have is refused, and the connection ends. */
    @Test
    void aChangeBeyondTheListIsRefused() throws Exception {
        connect();
        // The list is empty, so position 1 with two entries lies beyond it; nothing comes back
        // within 2 seconds, receive returns null, and the client is disconnected.
        client.send(ItemListChangeRequest.create(1, 2, List.of()));
        assertNull(client.receive(2, TimeUnit.SECONDS));
        assertFalse(client.isConnected());
    }
}

package com.drarovan.ramona.protocol;

import com.drarovan.ramona.core.Config;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.Lockable;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import unnamed.AbstractPreferences;
import unnamed.ClientRequest;
import unnamed.Color;
import unnamed.ColorValue;
import unnamed.ColorValueChangeRequest;
import unnamed.CoreModuleBase;
import unnamed.LockKey;
import unnamed.LockManager;
import unnamed.ModuleHandle;
import unnamed.ObtainLocksRequest;
import unnamed.ObtainLocksResponse;
import unnamed.StringElementRequestBase;
import unnamed.StringProperty;
import unnamed.StringValueChangeRequest;
import unnamed.ValueBinding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ProtocolTest {
    /** An object of a document, of a type with one string attribute. */
    static final class Note extends ObjectRef {
    }

    /**
     * A singleton type of id 5000 with the fields NAME (5001) and TINT (5002).
     */
    static final class NoteType extends AbstractPreferences {
        static final NoteType INSTANCE = new NoteType();
        /**
         * NAME and TINT are declared after INSTANCE, so static initialisation has built INSTANCE
         * before they take it.
         */
        static final StringProperty NAME = new StringProperty("name", 5001, INSTANCE, null, null, 0, 8, 0);
        static final ValueBinding TINT = new ValueBinding("tint", 5002, INSTANCE, null, 0);

        private NoteType() {
            super("note", 5000);
        }

        @Override
        protected void collectFields(final List list) {
            // The base's fields come first, then NAME and TINT in that order.
            super.collectFields(list);
            addField(NAME, list);
            addField(TINT, list);
        }

        @Override
        public Class getInstanceClass() {
            return Note.class;
        }
    }

    private static final Config ACCOUNT = new Config("user", "secret", "answers");

    private final ModuleHandle handle = new ModuleHandle("test");
    private final Context document = new Context(new ObjectModel(), new ObjectRef());
    private final Note note = new Note();
    private EngineStandIn engine;
    private ClientRequest client;

    @BeforeEach
    void installModules() {
        ProtocolTypes.install(handle);
        final CoreModuleBase notes = new CoreModuleBase("notes") {
        };
        handle.addModule(notes);
        notes.adopt(List.of(NoteType.INSTANCE));
        handle.completeRegistration();
        // Inserting the note into the document gives it the object id that the answers carry.
        document.getRoot().insertItemAt("notes", 0, note);
    }

    @AfterEach
    void stopEngine() throws InterruptedException {
        // Tests that never connect leave engine null.
        if (engine != null) {
            engine.stop();
        }
    }

    private void connect(final Config account) {
        final Connection[] ends = Connection.pair();
        // The engine always uses ACCOUNT while the client uses the one given, so a different
        // password makes the login fail.
        engine = EngineStandIn.start(handle, ends[1], ACCOUNT);
        client = new ClientRequest(handle, document, ends[0], account);
        client.connect();
    }

    @Test
    void aValueChangeIsAppliedByTheEngineAndAnswered() throws Exception {
        connect(ACCOUNT);
        // Setting the attribute sends a change; the engine applies it and answers with the same
        // request type.
        note.setAttribute("name", "C4");
        final ObjectRef answer = client.receive(5, TimeUnit.SECONDS);
        assertInstanceOf(StringValueChangeRequest.class, answer);
        assertEquals("C4", ((StringElementRequestBase) answer).getValue());
        final int id = document.getObjectId(note);
        // The answer targets the object id the document gave the note.
        assertEquals(id, ((StringElementRequestBase) answer).getTargetId());
        assertEquals("C4", engine.getRegistry().findObject(id).getAttribute("name"));

        final ColorValue red = ColorValue.of(new Color(1f, 0f, 0f, 1f));
        NoteType.TINT.setValue(note, red);
        final ObjectRef colourAnswer = client.receive(5, TimeUnit.SECONDS);
        assertEquals(red, ((ColorValueChangeRequest) colourAnswer).getValue());
        // The colour is now the same in the engine's copy and in the client's note.
        assertEquals(red, NoteType.TINT.getValue(engine.getRegistry().findObject(id)));
        assertEquals(red, NoteType.TINT.getValue(note));
    }

    @Test
    void obtainLocksIsAnswered() throws Exception {
        connect(ACCOUNT);
        note.setAttribute("name", "C4");
        // Consumes the answer to the name change, so the next receive gets the locks response.
        client.receive(5, TimeUnit.SECONDS);
        client.send(ObtainLocksRequest.create(7, List.of(new LockKey(document.getObjectId(note), "name"))));
        assertInstanceOf(ObtainLocksResponse.class, client.receive(5, TimeUnit.SECONDS));
        // hasLocks is asked with the request's number, 7, and not with the note's object id.
        assertTrue(client.hasLocks(7));
    }

    @Test
    void theEngineTakesNothingBeforeALogin() throws Exception {
        connect(new Config("user", "wrong", "answers"));
        // With a wrong password nothing is answered within 5 seconds, and the connection is
        // closed.
        assertNull(client.receive(5, TimeUnit.SECONDS));
        assertFalse(client.isConnected());
    }

    @Test
    void aLockHeldByAnotherSessionIsObtainedWhenReleased() {
        final Lockable lock = new Lockable();
        final LockManager first = new LockManager();
        final List<String> obtained = new ArrayList<>();
        // The lock is free, so the callback runs during this call.
        first.obtainLocks(Set.of(lock), () -> obtained.add("first"));
        // The lock is held by the first manager, so this callback waits.
        new LockManager().obtainLocks(Set.of(lock), () -> obtained.add("second"));
        assertEquals(List.of("first"), obtained);
        // releaseAll passes the lock to the waiting manager and its callback runs before
        // releaseAll returns.
        first.releaseAll();
        assertEquals(List.of("first", "second"), obtained);
    }

    @Test
    void twoTypesOfOneIdAreRefused() {
        final ModuleHandle other = new ModuleHandle("other");
        final CoreModuleBase module = new CoreModuleBase("twins") {
        };
        other.addModule(module);
        // Both types take id 9.
        module.adopt(List.of(new AbstractPreferences("one", 9) {
        }, new AbstractPreferences("two", 9) {
        }));
        // adopt accepts both types; the clash is found only when registration is completed.
        assertThrows(IllegalStateException.class, other::completeRegistration);
    }
}

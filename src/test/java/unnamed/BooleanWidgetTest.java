package unnamed;

import com.drarovan.ramona.core.Config;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.Connection;
import com.drarovan.ramona.protocol.EngineStandIn;
import com.drarovan.ramona.protocol.ProtocolTypes;
import com.drarovan.ramona.undo.UndoContext;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;

class BooleanWidgetTest {
    /** An object of a document with a switched value, which the engine knows. */
    static final class Lamp extends ObjectRef {
    }

    /**
     * A preferences type with its own id that adds one property, lit, to the inherited fields.
     */
    static final class LampType extends AbstractPreferences {
        static final LampType INSTANCE = new LampType();
        static final StringProperty LIT = new StringProperty("lit", 5101, INSTANCE, null, null, 0, 8, 0);

        private LampType() {
            super("lamp", 5100);
        }

        @Override
        protected void collectFields(final List list) {
            // The inherited fields are collected first, so LIT comes after them.
            super.collectFields(list);
            addField(LIT, list);
        }

        @Override
        public Class getInstanceClass() {
            return Lamp.class;
        }
    }

    /**
     * A click on the switch of a panel changes the value of its object as one step of the
     * document's history, and the value reaches the engine.
     */
    @Test
    void aSwitchIsOneUndoStepAndReachesTheEngine() throws Exception {
        final ModuleHandle handle = new ModuleHandle("test");
        // Registration order: protocol types are installed, the module is added, the type is
        // adopted, and then registration is completed.
        ProtocolTypes.install(handle);
        final CoreModuleBase lamps = new CoreModuleBase("lamps") {
        };
        handle.addModule(lamps);
        lamps.adopt(List.of(LampType.INSTANCE));
        handle.completeRegistration();
        final Context document = new Context(new ObjectModel(), new ObjectRef());
        // The history wraps the document, so changes made through the widget become undoable
        // steps.
        final UndoContext history = new UndoContext(document, null);
        final Lamp lamp = new Lamp();
        document.getRoot().insertItemAt("lamps", 0, lamp);
        final Config account = new Config("user", "secret", "answers");
        final Connection[] ends = Connection.pair();
        final EngineStandIn engine = EngineStandIn.start(handle, ends[1], account);
        final ClientRequest client = new ClientRequest(handle, document, ends[0], account);
        client.connect();
        try {
            final BooleanWidget widget = BooleanWidget.create(lamp, "lit");
            // toggle returns true when the value actually switched.
            assertTrue(widget.toggle());
            assertTrue(widget.isOn());
            // Waits up to five seconds for the engine's message before the engine's registry is
            // read.
            client.receive(5, TimeUnit.SECONDS);
            // The engine finds the lamp by the document's id for it and holds the value as the
            // string "true".
            assertEquals("true", engine.getRegistry().findObject(document.getObjectId(lamp)).getAttribute("lit"));

            history.undo();
            assertFalse(widget.isOn());
            // One undo both restores the switch and leaves nothing more to undo, so the toggle was
            // recorded as a single step.
            assertFalse(history.canUndo(), "the switch was one step");
        } finally {
            // The engine is stopped and the history closed even when an assertion fails.
            engine.stop();
            history.close();
        }
    }

    /** A switch that is not enabled leaves its value. */
    @Test
    void aSwitchThatIsNotEnabledDoesNotSwitch() {
        final ObjectRef lamp = new ObjectRef();
        final BooleanWidget widget = BooleanWidget.create(lamp, "lit");
        widget.setSwitchable(false);
        // A switch that is not switchable refuses the toggle, and the attribute stays unset.
        assertFalse(widget.toggle());
        assertNull(lamp.getAttribute("lit"));
        assertSame(BooleanWidgetType.INSTANCE, widget.getType());
    }
}

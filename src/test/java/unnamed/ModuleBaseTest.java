/*
 * Checks how a module base binds its ports: binding to a core makes fifteen ports through the
 * create methods and binds each under its key of ModulePorts, with the module as owner. The test
 * Module returns a BoundPort from every create method and keeps them in made in the order they are
 * created. It answers its other abstract getters with itself or null. Calls that need the core,
 * and a second making of ports, end in AssertionError, and the expression context is kept until it
 * is cleared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModuleBaseTest {
    /** A port that keeps the keys under which it was bound, and to whom. */
    static final class BoundPort implements Port {
        /**
         * Records each binding as two entries, key then owner, so one bind gives a list of two.
         */
        final List<Object> bindings = new ArrayList<>();

        /**
         * Fixed answers: the port is never connected or linked, has no junction and has level 1;
         * only bind keeps state.
         */
        @Override
        public boolean isConnected() {
            return false;
        }

        @Override
        public Object getJunction() {
            return null;
        }

        @Override
        public int getLevel() {
            return 1;
        }

        @Override
        public boolean isLinked() {
            return false;
        }

        @Override
        public void bind(final ValueAttribute key, final Bindable owner) {
            bindings.add(key);
            bindings.add(owner);
        }
    }

    /** A module whose fifteen ports are bound ports, with the names of the widget types unused. */
    static final class Module extends ModuleBase {
        /**
         * Ports in creation order: index 0 is the playback port and index 14 the pitch port, as
         * the first test checks.
         */
        final List<BoundPort> made = new ArrayList<>();

        private Port port() {
            final BoundPort port = new BoundPort();
            made.add(port);
            return port;
        }

        /**
         * Every create method hands back a newly recorded port, so each of the fifteen is a
         * distinct object.
         */
        @Override protected Port createPlayback() { return port(); }
        @Override protected Port createRecord() { return port(); }
        @Override protected Port createLoop() { return port(); }
        @Override protected Port createMetronome() { return port(); }
        @Override protected Port createTempo() { return port(); }
        @Override protected Port createAutomation() { return port(); }
        @Override protected Port createMixer() { return port(); }
        @Override protected Port createSends() { return port(); }
        @Override protected Port createPan() { return port(); }
        @Override protected Port createVolume() { return port(); }
        @Override protected Port createMute() { return port(); }
        @Override protected Port createSolo() { return port(); }
        @Override protected Port createArm() { return port(); }
        @Override protected Port createMonitor() { return port(); }
        @Override protected Port createPitch() { return port(); }
        /**
         * Getters with no role in these tests answer null, and those whose type the module itself
         * fulfils answer this.
         */
        @Override public LockedDescriptor getLockedDescriptor() { return null; }
        @Override public ImageWidget getImageWidget() { return this; }
        @Override public AbstractPreferences getStyleContext() { return null; }
        @Override public CoreNode getPropertyContext() { return this; }
        @Override public SoloedDescriptor getSoloedDescriptor() { return null; }
        @Override public MutedDescriptor getMutedDescriptor() { return this; }
        @Override public ChildType getChildType() { return null; }
        @Override public ChildHandle getChildHandle() { return this; }
        @Override public BrowserView getBrowserView() { return null; }
        @Override public ColumnView getColumnView() { return null; }
        @Override public Object asBaseObject() { return this; }
        @Override public ObjectRef getObjectRef() { return this; }
        @Override public NamedPropertyHolder getNamedPropertyHolder() { return null; }
    }

    /**
     * A module bound to its core makes its fifteen ports and binds each under its own key of
     * the modules' type, with the module as owner; a port's name is then a view of that key.
     */
    @Test
    void bindingToTheCoreBindsEachPortUnderItsKey() {
        final Module module = new Module();
        // Binding to a fresh ObjectRef creates and binds all fifteen ports at once.
        module.bindCore(new ObjectRef());
        assertTrue(module.hasCore());
        assertEquals(15, module.made.size());
        // The first port made is bound to the playback key and the module, and the last to the
        // pitch key.
        assertEquals(List.of(ModulePorts.INSTANCE.playbackKey(), module), module.made.get(0).bindings);
        assertEquals(List.of(ModulePorts.INSTANCE.pitchKey(), module), module.made.get(14).bindings);
        // getPitch returns the very port that was made last, not a different one.
        assertSame(module.getPitch(), module.made.get(14));
        // A new playback port's attribute is the same playback id object held by ModulePorts.
        assertSame(ModulePorts.INSTANCE.playbackId(), module.newPlaybackPort().getAttribute());
        assertSame(module, module.ownerDevice());
    }

    /** The ports are made once: a module read after it was bound breaks the rule. */
    @Test
    void aModuleMakesItsPortsOnce() {
        final Module module = new Module();
        module.bindCore(new ObjectRef());
        // Once the ports exist, loading state fails with AssertionError.
        assertThrows(AssertionError.class, () -> module.loadState(null));
    }

    /** A port's name needs the core, and the expressions' scope is kept until it is cleared. */
    @Test
    void aPortNameNeedsTheCoreAndTheScopeIsKeptUntilCleared() {
        final Module module = new Module();
        // Before any binding, asking for a port name or for the expression context fails with
        // AssertionError.
        assertThrows(AssertionError.class, module::newRecordPort);
        assertThrows(AssertionError.class, module::getExpressionContext);
        // After bindAll, getExpressionContext succeeds, and two calls give the same object.
        module.bindAll();
        assertSame(module.getExpressionContext(), module.getExpressionContext());
        final Object before = module.getExpressionContext();
        // Clearing drops the cached context, so the next call gives a new one.
        module.clearCachedContext();
        assertNotSame(before, module.getExpressionContext());
    }
}

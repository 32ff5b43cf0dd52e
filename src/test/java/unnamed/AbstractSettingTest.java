/*
 * Checks AbstractSetting through Pad, which calls initialize in its constructor. That call builds
 * both routes through the factory methods and gives each one its parent and attribute. A hold time
 * change runs as a step of the document, then the hook, then the listeners. A setting must be used
 * on the thread that made it, and once disposed it takes no listeners. Reading a setting from a
 * short input fails.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.NumericParam;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ValueChangeEvent;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import static org.junit.jupiter.api.Assertions.*;

class AbstractSettingTest {

    /** A route that keeps the attribute and the setting that hold it. */
    static class Route implements SignalPort, SignalRoute {
        /**
         * Records what setParent receives, so the assertions can see which attribute and parent
         * hold the route.
         */
        ParentRef attribute;
        ObjectRef parent;

        @Override
        public ContainerKind getKind() {
            return null;
        }

        @Override
        public void setParent(final ParentRef attribute, final ObjectRef parent) {
            this.attribute = attribute;
            this.parent = parent;
        }
    }

    /** A set-up setting that logs its hold time hook. */
    static class Pad extends AbstractSetting {
        final List<String> log = new ArrayList<>();

        Pad() {
            // initialize runs the create methods below, so both routes exist and have parents by
            // the time the constructor returns.
            initialize();
        }

        @Override
        public SettingKind getKind() {
            return null;
        }

        @Override
        protected SignalPort createPrimaryRoute() {
            return new Route();
        }

        @Override
        protected SignalRoute createSecondaryRoute() {
            return new Route();
        }

        @Override
        public ObjectRef asObjectRef() {
            // Both views of the setting come from asNode.
            return asNode();
        }

        @Override
        public CoreNode asCoreNode() {
            return asNode();
        }

        @Override
        protected void onHoldTimeChanged(final int oldHoldTime) {
            log.add("hook " + oldHoldTime + " now " + getHoldTime());
        }
    }

    @Test
    void aNewHoldTimeIsOneStepOfTheDocumentThenTheHookThenTheListeners() {
        final Pad pad = new Pad();
        // Steps.of counts the document steps the setting takes.
        final Steps steps = Steps.of(pad);
        final List<ValueChangeEvent> events = new ArrayList<>();
        pad.addHoldTimeListener((ValueListener<ValueChangeEvent>) e -> {
            pad.log.add("listener");
            events.add(e);
        });

        // Setting 250 leaves the log empty: neither the hook nor the listener ran for it. The next
        // change still reports 250 as the old value.
        pad.setHoldTime(250);
        assertTrue(pad.log.isEmpty());
        pad.setHoldTime(400);
        // Both calls count as steps, even the first one, which told no one.
        assertEquals(2, steps.count());
        assertEquals(List.of("hook 250 now 400", "listener"), pad.log);
        assertEquals(250, events.get(0).getOldValue());
        // The event's attribute is the shared holdTimeParam.
        assertSame(ParamFactory.instance.holdTimeParam(), ((NumericParam) events.get(0).getSource()).getAttribute());
    }

    @Test
    void setUpMakesBothRoutesHeldByTheSetting() {
        final Pad pad = new Pad();
        final Route primary = (Route) pad.primaryRoutes();
        final Route secondary = (Route) pad.secondaryRouteNode();
        assertSame(pad, primary.parent);
        // The primary route is held by the pad under primaryRouteParam, and the secondary under
        // secondaryRouteParam.
        assertSame(ParamFactory.instance.primaryRouteParam(), primary.attribute);
        assertSame(pad, secondary.parent);
        assertSame(ParamFactory.instance.secondaryRouteParam(), secondary.attribute);
    }

    @Test
    void aSettingIsUsedOnItsOwnThreadOnlyAndTakesNoListenerOnceDisposed() {
        final Pad pad = new Pad();
        // getDepth called on a pool thread fails its thread check. CompletableFuture.get wraps
        // that AssertionError in an ExecutionException, so the cause is checked.
        final ExecutionException fromElsewhere = assertThrows(ExecutionException.class,
                () -> CompletableFuture.supplyAsync(pad::getDepth).get());
        assertInstanceOf(AssertionError.class, fromElsewhere.getCause());
        // A null label is rejected on the setting's own thread as well.
        assertThrows(AssertionError.class, () -> pad.setLabel(null));

        pad.dispose();
        // After dispose, adding a listener fails an assertion.
        assertThrows(AssertionError.class, () -> pad.addLabelListener(e -> { }));
    }

    @Test
    void aSettingOfAKindThatIsNotThereIsNotRead() {
        // This four-byte input yields no known kind. read fails with an array index error rather
        // than returning a setting.
        final DataInput src = DataInput.create(new ByteArrayInputStream(new byte[4]), ByteOrder.BIG_ENDIAN);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> AbstractSetting.read(src));
    }
}

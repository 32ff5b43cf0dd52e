/*
 * Tests BooleanValueParameter through a subclass that logs its onEnabledApplied hook. The hook
 * runs before the enabled listeners, and setting an equal flag fires nothing. The value must be a
 * SceneNode. A parameter must be configured before use and accepts no listeners once disposed.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.CompositeElement;
import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ValueChangeEvent;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AbstractBooleanValueParameterTest {

    /** A set-up parameter that logs its hooks. */
    static class Param extends BooleanValueParameter {
        final List<String> log = new ArrayList<>();

        Param() {
            // configure() runs in the constructor because an unconfigured parameter fails on
            // isEnabled, as the last test shows.
            configure();
        }

        @Override
        protected void onEnabledApplied(final boolean oldValue) {
            // Logs the old flag next to the current one, which shows the new value is already in
            // place when the hook runs.
            log.add("hook " + oldValue + " now " + isEnabled());
        }
    }

    static class Scene extends ObjectRef implements SceneNode {
    }

    @Test
    void disablingCallsTheHookThenTellsTheListenersAndAnEqualFlagNothing() {
        final Param param = new Param();
        final List<ValueChangeEvent> events = new ArrayList<>();
        param.addEnabledListener((ValueListener<ValueChangeEvent>) e -> {
            param.log.add("listener");
            events.add(e);
        });

        param.setEnabled(false);
        // The parameter starts enabled, so the hook sees true as old and false as current, and
        // only then does the listener run.
        assertEquals(List.of("hook true now false", "listener"), param.log);
        assertEquals(false, events.get(0).getNewValue());
        assertSame(ParameterContext.INSTANCE.enabledChangeKind(),
                ((BooleanParameterRef) events.get(0).getSource()).getAttribute());

        // Setting false again changes nothing, so no second event is sent.
        param.setEnabled(false);
        assertEquals(1, events.size());
    }

    @Test
    void theValueIsANodeOfTheScene() {
        final Param param = new Param();
        final List<ValueChangeEvent> events = new ArrayList<>();
        param.addValueListener((ValueListener<ValueChangeEvent>) events::add);
        final Scene scene = new Scene();

        param.assignValue(scene);
        assertSame(scene, param.getValue());
        assertSame(ParameterContext.INSTANCE.valueChangeKind(),
                ((ConnectionParam) events.get(0).getSource()).getAttribute());
        // A CompositeElement that is not a SceneNode is refused with an AssertionError.
        assertThrows(AssertionError.class, () -> param.assignValue(new CompositeElement() { }));
    }

    @Test
    void aParameterIsUsedOnlyOnceSetUpAndTakesNoListenersOnceDisposed() {
        final Param param = new Param();
        param.dispose();
        assertThrows(AssertionError.class, () -> param.addEnabledListener(e -> { }));
        // An anonymous subclass that was never configured fails on its first use.
        assertThrows(AssertionError.class, () -> new BooleanValueParameter() { }.isEnabled());
    }
}

/*
 * Checks how ParamNode stores and announces its values. The field is set first, then the subclass
 * hook runs, then only the listeners of that value hear of it. Cutoff values compare like doubles
 * with ==, so -0.0 equals 0.0 and NaN always counts as a change. Title listeners belong to one
 * parameter, and removing one ends its notices. The parameter's width value is kept apart from the
 * widget width, and its node is the widget that owns it.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleParam;
import com.drarovan.ramona.core.TitleEvent;
import com.drarovan.ramona.core.ValueChangeEvent;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AbstractParameter5Test {

    /** Logs each cutoff hook with the old value and the value the field holds by then. */
    static class LoggedParam extends ParamNode {
        /**
         * One log for hook and listener entries, so their relative order can be asserted.
         */
        final List<String> log = new ArrayList<>();

        @Override
        protected void onCutoffChanged(final double oldValue) {
            // Reading getCutoff inside the hook shows that the field is updated before the hook is
            // called.
            log.add("hook " + oldValue + " " + getCutoff());
        }
    }

    @Test
    void aChangeSetsTheFieldThenCallsTheHookThenTellsThatValuesListenersOnly() {
        final LoggedParam param = new LoggedParam();
        final List<ValueChangeEvent> cutoffs = new ArrayList<>();
        final List<ValueChangeEvent> resonances = new ArrayList<>();
        param.addCutoffListener((ValueListener<ValueChangeEvent>) e -> {
            param.log.add("listener");
            cutoffs.add(e);
        });
        // A resonance listener that must stay empty, proving that a cutoff change reaches only
        // cutoff listeners.
        param.addResonanceListener((ValueListener<ValueChangeEvent>) resonances::add);

        param.setCutoff(0.5);
        // Old 0.0 and new 0.5: the hook entry comes first, then the listener.
        assertEquals(List.of("hook 0.0 0.5", "listener"), param.log);
        assertEquals(0.5, cutoffs.get(0).getNewValue());
        assertEquals(0.0, cutoffs.get(0).getOldValue());
        assertEquals(ParamTypes.INSTANCE.cutoffType(), ((DoubleParam) cutoffs.get(0).getSource()).getAttribute());
        assertTrue(resonances.isEmpty());

        // Repeating 0.5 runs neither the hook nor the listener, so the log stays at two entries
        // and one event.
        param.setCutoff(0.5);
        assertEquals(2, param.log.size());
        assertEquals(1, cutoffs.size());
    }

    @Test
    void valuesCompareAsDoublesSoZeroesAreEqualAndNaNAlwaysChanges() {
        final LoggedParam param = new LoggedParam();
        final List<ValueChangeEvent> events = new ArrayList<>();
        param.addCutoffListener((ValueListener<ValueChangeEvent>) events::add);

        // 0.0 == -0.0 is true for doubles, so setting -0.0 over the starting 0.0 sends nothing.
        param.setCutoff(-0.0);
        assertTrue(events.isEmpty());
        // NaN == NaN is false, so both NaN sets count as changes and give two events.
        param.setCutoff(Double.NaN);
        param.setCutoff(Double.NaN);
        assertEquals(2, events.size());
    }

    @Test
    void titleListenersAreHeldPerParameterAndTheLastRemovedEndsTheNotice() {
        final LoggedParam first = new LoggedParam();
        final LoggedParam second = new LoggedParam();
        final List<ValueChangeEvent> events = new ArrayList<>();
        final ValueListener<ValueChangeEvent> listener = events::add;
        first.addTitleListener(listener);

        // The listener sits on first only, so a title change on second never reaches it.
        second.setTitle("Bass");
        assertTrue(events.isEmpty());
        first.setTitle("Lead");
        first.setTitle("Lead");
        assertEquals(1, events.size());
        assertEquals("Lead", events.get(0).getNewValue());
        assertEquals("", events.get(0).getOldValue());
        assertInstanceOf(TitleEvent.class, events.get(0).getSource());
        // Title events carry a TitleEvent source whose owner is the parameter that changed.
        assertSame(first, ((TitleEvent) events.get(0).getSource()).getOwner());

        // With its only listener removed, first still stores "Pad" but tells no one.
        first.removeTitleListener(listener);
        first.setTitle("Pad");
        assertEquals(1, events.size());
        assertEquals("Pad", first.getTitle());
    }

    @Test
    void theParametersWidthIsNotTheWidgetsAndItsNodeIsTheWidgetThatHoldsIt() {
        final OwnerNode owner = new OwnerNode();
        final LoggedParam param = new LoggedParam();
        owner.addChild(param);
        // These bounds give the widget a width of 40, which setWidth must leave alone.
        param.setBounds(0, 0, 40, 20);

        // setWidth sets the parameter's own value: getWidthValue reads 0.25 while getWidth stays
        // 40.
        param.setWidth(0.25);
        assertEquals(40, param.getWidth());
        assertEquals(0.25, param.getWidthValue());
        assertSame(owner, param.getOwnerNode());
        // getNode and getOwnerNode both give the widget that the parameter was added to, and
        // getEngineRef gives the parameter itself.
        assertSame(owner, param.getNode());
        assertSame(param, param.getEngineRef());
    }
}

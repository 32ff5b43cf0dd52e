/*
 * Tests a panel builder made from panel data. create() gives an active builder whose first child
 * holds one palette entry per data item, in item order. The checkAttached and checkDetached hooks
 * run only when the builder has data, on activate and deactivate. Deactivation also clears the
 * data. The expression environment is kept while the builder is active, names the panel's context,
 * and is built again after a deactivate and activate.
 */
package unnamed;

import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.expression.eval.EvalEnvironment;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AbstractPanel2Test {

    /**
     * A minimal item type, compared by its name through the record's equals.
     */
    record Item(String name) implements ChangeEvent3 {
    }

    /** Logs what its checks see. */
    static final class LoggedBuilder extends PanelBuilder {
        final List<String> log = new ArrayList<>();

        @Override
        protected void checkAttached(final PanelData panelData) {
            // Logs whether the hook's argument is the data the builder holds at that moment.
            log.add("attached " + (panelData == getPanelData()));
        }

        @Override
        protected void checkDetached(final PanelData panelData) {
            log.add("detached " + (panelData == getPanelData()));
        }
    }

    /**
     * Builds data whose item list holds the given items in order; with no arguments it is empty.
     */
    private static PanelData data(final ChangeEvent3... items) {
        final PanelData data = new PanelData();
        data.getItems().addAll(List.of(items));
        return data;
    }

    @Test
    void aBuilderShowsOneEntryForEachItemInOrderAndIsActive() {
        final Item a = new Item("a");
        final Item b = new Item("b");
        final PanelData data = data(a, b);
        final PanelBuilder panel = PanelBuilder.create(data);

        assertTrue(panel.isActive());
        assertSame(data, panel.getPanelData());
        final List<Object> shown = new ArrayList<>();
        // Entries sit under the builder's first child, and each carries the item it shows in
        // panelItem.
        for (final Widget entry : panel.getChild(0).getChildren()) {
            shown.add(((PanelItemPaletteEntryWidget) entry).panelItem);
        }
        assertEquals(List.of(a, b), shown);
    }

    @Test
    void theDataIsCheckedOnActivationAndLetGoOnDeactivation() {
        final LoggedBuilder panel = new LoggedBuilder();
        panel.activate();
        panel.deactivate();
        // A builder without data activates and deactivates without calling either check.
        assertEquals(List.of(), panel.log);

        final PanelData data = data();
        panel.initFrom(data);
        panel.activate();
        panel.deactivate();
        // With data, both checks see the held data. Deactivation then clears it and leaves the
        // builder inactive.
        assertEquals(List.of("attached true", "detached true"), panel.log);
        assertNull(panel.getPanelData());
        assertFalse(panel.isActive());
    }

    @Test
    void theEnvironmentNamesThePanelsContextAndIsMadeAgainAfterDeactivation() {
        final PanelBuilder panel = PanelBuilder.create(data());
        // Puts the builder under a widget root before its environment is asked for.
        new WidgetRoot(() -> { }).setContent(panel);
        final EvalEnvironment environment = panel.getExpressionEval();
        assertSame(environment, panel.getExpressionEval());
        // The name "panel" resolves to the panel paired with the type's context property, which
        // also equals getContext().
        assertEquals(new ConnectionParam(panel, PanelType.INSTANCE.getPanelContextProperty()),
                environment.lookup("panel"));
        assertEquals(panel.getContext(), environment.lookup("panel"));

        panel.deactivate();
        panel.activate();
        // After deactivate and activate, a new environment replaces the kept one.
        assertNotSame(environment, panel.getExpressionEval());
    }
}

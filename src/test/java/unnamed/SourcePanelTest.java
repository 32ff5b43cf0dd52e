package unnamed;

import com.drarovan.base.geom.FrameSide;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.DocumentCore;
import com.drarovan.flt.document.core.iface.DocumentElement;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

/**
 * A source panel shows an element of a document in the editor panel: its source, collapsed in the
 * switching holder or expanded in the widget holder as the element's view state says, over the
 * controller that it holds while it lives.
 */
class SourcePanelTest {

    /** Makes a plain widget for each part and keeps the sources it made, expanded or not. */
    static final class Policy implements SourceWidgetPolicy {
        final List<Boolean> sources = new ArrayList<>();
        Widget footer;

        @Override
        public Widget createSourceWidget(final DocumentElement document, final boolean expanding) {
            sources.add(expanding);
            return new Widget();
        }

        @Override
        public Widget createControllerContent(final DocumentElement document) {
            return new Widget();
        }

        @Override
        public Widget createFooterWidget(final DocumentElement document) {
            return footer;
        }

        @Override
        public boolean usesWidgetHolder(final boolean expanded) {
            return expanded;
        }
    }

    private final NamedPairWidget element = NamedPairWidget.create("Lead", "red");
    private final Policy policy = new Policy();

    /**
     * An element of the program's document, shown in the arranger's editor panel: the panel
     * puts the collapsed source in its switching holder; expanding the element moves it to the
     * widget holder; the source setting makes the source anew; disposing gives the controller
     * back.
     */
    @Test
    void showsTheSourceAsTheElementExpandsAndGivesItsControllerBack() throws Exception {
        inProgram(() -> {
            final DocumentCore core = Application.get().getDocument().getCore();
            core.insertItemAt("elements", 0, element);
            final EditorPanel host = (EditorPanel) WidgetNavigation.findFirstDescendant(
                    Application.get().getMainWindow().getContent(), EditorPanel.class);
            final SourcePanel panel = SourcePanel.create(element, true, policy, host);
            assertNotNull(host.getControllerPool().get(element));
            host.getTimeline().addChild(panel);
            assertInstanceOf(ConditionalWidget.class, host.getSourceHolder(element));
            assertNull(host.getSourceHolder(core));

            element.getViewState().getExpandedState().set(true);
            assertNull(host.getSourceHolder(element));
            assertSame(panel.widgetHolder, host.getSourceHolder(core));

            core.getSettings().getSourceSetting().set(true);
            assertEquals(Boolean.TRUE, policy.sources.get(policy.sources.size() - 1));

            panel.dispose();
            assertNull(host.getControllerPool().get(element));
            assertTrue(panel.isDisposed());
        });
    }

    /** The footer is optional: with one the choice widget ends in a framed controller, without none. */
    @Test
    void framesTheFooterOnlyWhereThePolicyGivesOne() throws Exception {
        inProgram(() -> {
            Application.get().getDocument().getCore().insertItemAt("elements", 0, element);
            final EditorPanel host = (EditorPanel) WidgetNavigation.findFirstDescendant(
                    Application.get().getMainWindow().getContent(), EditorPanel.class);
            final SourcePanel panel = SourcePanel.create(element, false, policy, host);
            final ChoiceWidgetFactory factory = new ChoiceWidgetFactory(panel,
                    element.getContext().getSettings().getSourceSetting(), policy, element);
            assertEquals(1, factory.createChoiceWidget(false).getChildCount());

            policy.footer = new Widget();
            final Widget choice = factory.createChoiceWidget(false);
            assertEquals(2, choice.getChildCount());
            assertInstanceOf(ControllerWidget.class, choice.getChild(1));
        });
    }

    /** A controller is given back only with the element that holds it. */
    @Test
    void theControllerPoolTakesAControllerBackOnlyFromItsElement() {
        final ControllerPool pool = new ControllerPool();
        final ControllerWidget controller = pool.acquire(element, new Widget());
        assertThrows(IllegalArgumentException.class,
                () -> pool.release(element, ControllerWidget.wrap(new Widget(), FrameSide.TOP)));
        pool.release(element, controller);
        assertThrows(IllegalArgumentException.class, () -> pool.release(element, controller));
    }

    /** Runs the check on the UI thread of the started program, and ends the program. */
    private static void inProgram(final Runnable check) throws Exception {
        try {
            startProgram();
            onUi(() -> {
                check.run();
                return null;
            });
        } finally {
            exitProgram();
        }
    }
}

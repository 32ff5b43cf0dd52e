/*
 * Starts the program before each test to get its document, exits it afterwards, and runs every
 * check on the UI thread through onUi. A TimelineHost stub hands the factory a chain of services
 * whose innermost TimelineData returns the test's observable entries. Because of that chain, a
 * test that sets new entries sees the labels of the built timeline follow. Other tests build a
 * DeviceTimelineWidget directly to check that the factories cast their argument and that its
 * interaction accepts a drag.
 */
package com.drarovan.flt.widget.core.timeline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.document.core.iface.DocumentContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataSource;
import unnamed.FactoryContext;
import unnamed.NodeType;
import unnamed.ObservableValue;
import unnamed.Selection;
import unnamed.TextLabel;
import unnamed.TimelineData;
import unnamed.TimelineHost;
import unnamed.Widget;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

/**
 * The timeline of a device in the program's document: a widget for each entry of its timeline.
 */
class TimelineWidgetFactoryTest {
    /**
     * Assigned in start and used by each test; JUnit makes a new instance per test method, so each
     * test sees its own program's document.
     */
    private DocumentContext document;

    @BeforeEach
    void start() throws Exception {
        // Each test gets a program of its own, and the exit in the after-hook pairs with this
        // start so that no program outlives its test.
        document = startProgram();
    }

    @AfterEach
    void exit() throws Exception {
        exitProgram();
    }
    /** The entries of the device's timeline, which the test changes. */
    private final ObservableValue<List<?>> entries = new ObservableValue<>(List.of(NodeType.INSTANCE));

    private final TimelineHost host = new TimelineHost() {
        @Override
        public TimelineServices getServices() {
            // Three nested lambdas: the services give a provider, which ignores its descriptor and
            // plugins and always yields a TimelineData returning the entries value itself, so
            // later changes to entries reach the timeline.
            return () -> (descriptor, plugins) -> (TimelineData) () -> entries;
        }

        @Override
        public Selection getSelection() {
            return null;
        }

        @Override
        public TimelineHost.TimelineView getView() {
            return () -> null;
        }
    };

    private static List<String> labels(final Widget timeline) {
        final List<String> result = new ArrayList<>();
        // The entry widgets are read from the timeline's first child, and each must be a TextLabel
        // or the cast fails.
        for (final Widget label : timeline.getChild(0).getChildren()) {
            result.add(((TextLabel) label).getText());
        }
        return result;
    }

    /**
     * The factory builds a device's timeline, titled with its document's name, with a widget
     * for each entry of the timeline that the host's provider makes.
     */
    @Test
    void theFactoryBuildsTheTimelineOfADeviceWithAWidgetPerEntry() throws Exception {
        onUi(() -> {
            // A method reference makes the context, so it answers with the plugin host of the
            // started document.
            final FactoryContext context = document::getPluginHost;

            final Widget timeline = new TimelineWidgetFactory(host, null).createWidget(context);

            // The timeline's label is the title of the document the program started.
            assertEquals(document.getTitle().getValue(), timeline.getLabel());
            // One NodeType entry yields one label reading "named_object".
            assertEquals(List.of("named_object"), labels(timeline));
            return null;
        });
    }

    /** The list of the timeline follows its entries. */
    @Test
    void theTimelineFollowsItsEntries() throws Exception {
        onUi(() -> {
            final Widget timeline = new TimelineWidgetFactory(host, null).createWidget((FactoryContext) document::getPluginHost);

            entries.set(List.of(NodeType.INSTANCE, NodeType.INSTANCE));

            // The labels are read right after the set with no wait, so the widget list updates
            // within the set call.
            assertEquals(List.of("named_object", "named_object"), labels(timeline));
            return null;
        });
    }

    /** The factories take only their own kind of argument. */
    @Test
    void theFactoriesRefuseOtherArguments() throws Exception {
        onUi(() -> {
            final DeviceTimelineWidget timeline = DeviceTimelineWidget.create(new unnamed.TextSource("t"),
                    () -> (DataSource) entries, null, false);
            // Plain strings are refused with ClassCastException by both the adapter and the
            // factory, rather than being ignored.
            assertThrows(ClassCastException.class, () -> new WidgetFactoryAdapter(timeline).createWidget("entry"));
            assertThrows(ClassCastException.class, () -> new TimelineWidgetFactory(host, null).createWidget("context"));
            return null;
        });
    }

    /** The interaction of a device's timeline lets every drag go on, which its base refuses. */
    @Test
    void theTimelineAcceptsEveryDrag() throws Exception {
        onUi(() -> {
            final DeviceTimelineWidget timeline = DeviceTimelineWidget.create(new unnamed.TextSource("t"),
                    () -> (DataSource) entries, null, false);
            // A negative and a fractional distance with a null third argument still return true.
            assertTrue(timeline.createInteraction().drag(-40.0, 12.5, null));
            return null;
        });
    }
}

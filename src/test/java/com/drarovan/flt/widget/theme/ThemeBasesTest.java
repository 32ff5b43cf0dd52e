/*
 * Checks the theme package's bases through small subclasses. Binding subclasses Lanes and records
 * what its change hooks receive, so the tests can check which listener hears a setter and what the
 * hook is given. The WidgetTheme tests cover facets: configure attaches each facet under its key,
 * and a replacement detaches the old facet only after the hook has run. ReadNode is built by
 * DocumentReader from a JSON string, to show that reading keeps the document's header and creates
 * the facets the document lacks.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.base.serial.json.JsonFormat;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.ValueChangeEvent;
import com.drarovan.ramona.serial.DocumentReader;
import org.junit.jupiter.api.Test;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import unnamed.Border;
import unnamed.ColorStyle;
import unnamed.FrameLink;
import unnamed.Icon;
import unnamed.InputsRef;
import unnamed.Pipe;
import unnamed.ValueListener;

import static org.junit.jupiter.api.Assertions.*;

/** The rules of the theme package's bases: the widget binding's fields and the composite node's facets. */
class ThemeBasesTest {

    /** Lanes that keep what their hooks are given. */
    static final class Binding extends Lanes {
        /**
         * Holds, in call order, what the hooks receive: the target being replaced, or the size
         * before the change.
         */
        final List<Object> previous = new ArrayList<>();

        Binding() {
            final Pipe pipe = (attribute, owner) -> { };
            final Border border = new Border() { };
            // initialize fills every field in one positional call, and the second test shows it
            // runs no hook and notifies no listener.
            initialize(new Icon("a.ttf", 12), ColorStyle.WHITE, new Icon("b.ttf", 12), ColorStyle.WHITE,
                    (attribute, owner) -> { }, pipe, pipe, pipe, pipe, pipe, (attribute, owner) -> { }, pipe, pipe,
                    new FrameLink() { }, border, border, (attribute, owner) -> { }, (attribute, owner) -> { }, pipe, pipe);
        }

        @Override
        protected void onTargetChanged(final unnamed.Target target) {
            // Receives the value being replaced, as the first test's check of previous shows.
            previous.add(target);
        }

        @Override
        protected void onSizeChanged(final int lastValue) {
            previous.add(lastValue);
        }
    }

    /** A node read from a document, whose reader takes the header that the document holds. */
    static final class ReadNode extends WidgetTheme {
        @Override
        public void read(final DocumentReader in) throws com.drarovan.base.serial.InvalidDocumentException {
            super.read(in);
            // The base read has filled the item lists by now, so the header field is pointed at
            // the first item read under the header key, and getHeader returns the document's own
            // header.
            header = (Header) getItemList(keys().headerKey().getName()).get(0);
        }
    }

    private static ValueListener<ValueChangeEvent> into(final List<ValueChangeEvent> events) {
        // Adapts a list into a listener with a method reference, so a test can inspect the events
        // it recorded, in order.
        return events::add;
    }

    @Test
    void aBindingsSetterTellsTheListenersOfItsFieldOnlyAndItsHookThePreviousValue() {
        final Binding binding = new Binding();
        final List<ValueChangeEvent> targets = new ArrayList<>();
        final List<ValueChangeEvent> owners = new ArrayList<>();
        binding.addTargetListener(into(targets));
        binding.addOwnerListener(into(owners));
        final unnamed.Target first = binding.getTarget();
        final Icon font = new Icon("c.ttf", 14);

        binding.setTarget(font);
        assertSame(font, binding.getTarget());
        assertEquals(List.of(first), binding.previous);
        assertEquals(1, targets.size());
        assertSame(font, targets.get(0).getNewValue());
        assertSame(first, targets.get(0).getOldValue());
        // The event's source is a ConnectionParam whose owner is the binding, which tells a
        // listener which object changed.
        assertSame(binding, ((ConnectionParam) targets.get(0).getSource()).getOwner());
        assertTrue(owners.isEmpty(), "the owner's listeners hear nothing of the target");

        // The setter compares the new value with the current one, so setting the same font again
        // adds no event.
        binding.setTarget(font);
        assertEquals(1, targets.size(), "an equal value changes nothing");
        assertSame(binding, binding.getPeer());
    }

    @Test
    void initializeStoresWithoutTellingAndTheSizeStartsAtForty() {
        final List<ValueChangeEvent> sizes = new ArrayList<>();
        final Binding binding = new Binding();
        assertNotNull(binding.getMode());
        assertTrue(binding.previous.isEmpty(), "initialize calls no hook");
        binding.addSizeListener(into(sizes));
        // initialize set the size to forty, so setting forty counts as an equal value: no event
        // and no hook call.
        binding.setSize(40);
        assertTrue(sizes.isEmpty());
        // A negative size is stored as given; the hook receives 40, and the event carries 40 as
        // old value and -7 as new.
        binding.setSize(-7);
        assertEquals(-7, binding.getSize());
        assertEquals(List.of(40), binding.previous);
        assertEquals(-7, sizes.get(0).getNewValue());
        assertEquals(40, sizes.get(0).getOldValue());
    }

    @Test
    void aNewNodeOwnsEachFacetUnderItsKey() {
        final WidgetTheme node = new WidgetTheme();
        node.configure();
        final KeySet keys = node.keys();
        assertSame(node, node.getHeader().getParentNode());
        // Each facet's parent token is the name of its key, which is also the item list it is
        // stored under.
        assertEquals(keys.headerKey().getName(), node.getHeader().getParentToken());
        assertSame(node, node.getLanes().getParentNode());
        assertEquals(keys.lanesKey().getName(), node.getLanes().getParentToken());
        assertSame(node, node.getMeters().getParentNode());
        // The inputs facet is the only item under the inputs key.
        assertEquals(List.of(node.getInputs()), node.getItemList(keys.inputsKey().getName()));
        assertSame(node, node.getRootNode(), "the node hands itself out");
    }

    @Test
    void aReplacedFacetIsAttachedTheOldOneLetGoAndOnlyItsListenersTold() {
        final List<ValueChangeEvent> inputs = new ArrayList<>();
        final List<ValueChangeEvent> pans = new ArrayList<>();
        final List<Object> previous = new ArrayList<>();
        final WidgetTheme node = new WidgetTheme() {
            @Override
            protected void onInputsChanged(final Inputs value) {
                previous.add(value);
                // The hook runs while the old facet is still attached; it is detached only after
                // the hook returns.
                assertSame(this, ((InputsRef) value).getParentNode(), "still attached in the hook");
            }
        };
        node.configure();
        node.addHeaderListener(into(inputs));
        node.addPanListener(into(pans));
        final Inputs old = node.getInputs();
        // An anonymous InputsRef is a fresh facet with no parent, ready to be attached by the
        // setter.
        final InputsRef replacement = new InputsRef() { };

        node.setInputs(replacement);
        assertSame(replacement, node.getInputs());
        assertEquals(List.of(old), previous);
        assertEquals(List.of(replacement), node.getItemList(node.keys().inputsKey().getName()));
        // The replaced facet loses its parent node, so it is no longer part of the tree.
        assertNull(((InputsRef) old).getParentNode());
        assertEquals(1, inputs.size());
        assertSame(replacement, inputs.get(0).getNewValue());
        assertSame(old, inputs.get(0).getOldValue());
        assertTrue(pans.isEmpty());
    }

    @Test
    void readingMakesOnlyTheFacetsThatTheDocumentLacks() throws Exception {
        // The document holds only the node and its header, so the body, the inputs and the palette
        // checked below must have been made during reading.
        final String document = "{\"class\": \"" + ReadNode.class.getName() + "\", \"id\": 1, \"items\": {\"header\": ["
                + "{\"class\": \"" + Header.class.getName() + "\", \"id\": 2}]}}";
        // The reader instantiates the class named in each "class" entry, so the node is a ReadNode
        // and its read override takes the header.
        final ReadNode node = (ReadNode) new DocumentReader(JsonFormat.getDefault().createReader(
                new StringReader(document))).readDocument();
        final Header header = node.getHeader();
        // The header appears once under its key, not alongside a second header made during setup.
        assertEquals(List.of(header), node.getItemList(node.keys().headerKey().getName()), "the read header, once");
        assertSame(node, node.getBody().getParentNode());
        assertNotNull(node.getInputs(), "a read node is initialized");
        assertNotNull(node.getPalette(), "the theme's own styles are made too");
    }
}

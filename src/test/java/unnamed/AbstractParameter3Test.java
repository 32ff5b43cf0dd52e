/*
 * Tests a node that builds a primary, secondary, link and sink binding through factory methods
 * when it is configured, and that holds an amount, flags and a long value. Node gives minimal
 * bindings and notes its amount hook and its reset trigger. The first test checks how configure
 * wires the bindings, that an amount change is heard once, and that the reset trigger runs on
 * every call. The second checks that setting the initial values tells no listener.
 */
package unnamed;

import com.drarovan.base.serial.SerialOutput;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ValueChangeEvent;
import com.drarovan.ramona.serial.ValueFormatter;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AbstractParameter3Test {
    /**
     * A schema shared by every Node, which getSchema returns.
     */
    private static final ParameterSchema SCHEMA = new ParameterSchema("test_parameter", 0);

    /** A node of the kind, which notes its hooks and triggers. */
    static final class Node extends AbstractParameter3 {
        final List<Object> calls = new ArrayList<>();

        @Override
        public ParameterSchema getSchema() {
            return SCHEMA;
        }

        @Override
        protected RangeParameter createPrimaryBinding() {
            // The range parameter made here takes the node as its settings, as the first test
            // asserts.
            return RangeParameter.create();
        }

        @Override
        protected SecondaryBinder createSecondaryBinding() {
            return new SecondaryBinder() {
                @Override
                public boolean isSelected(final NoteData note) {
                    return false;
                }

                @Override
                public boolean isMuted(final NoteData note, final int parentLanes) {
                    return false;
                }

                @Override
                public boolean isSoloed(final NoteData note, final int parentLanes) {
                    return false;
                }

                @Override
                public void write(final SerialOutput out, final ValueFormatter formatter) {
                }
            };
        }

        @Override
        protected LinkBinder createLinkBinding() {
            return new LinkBinder() {
            };
        }

        @Override
        protected Item createSinkBinding() {
            return new Item();
        }

        @Override
        public ParameterCopy newInstance() {
            // Returns a fresh Node.
            return new Node();
        }

        @Override
        protected void onAmountChanged(final double oldValue) {
            // Notes the amount held before the change.
            calls.add("amount was " + oldValue);
        }

        @Override
        protected void onReset() {
            // Notes each reset so the test can count the trigger's runs.
            calls.add("reset");
        }

        @Override
        protected void onUpdate() {
        }

        @Override
        protected void onFlush() {
        }

        @Override
        protected void onCommit() {
        }

        @Override
        protected void onCancel() {
        }

        @Override
        public ObjectRef createWith(final Object data) {
            return new Node();
        }
    }

    /**
     * A new node makes its bindings with itself as their owner, so that its range parameter
     * edits for it; a set changes a value once, the hook hearing the old value and the listeners
     * the new and the old.
     */
    @Test
    void aNodeBindsItsPartsAndTellsOfAChangeOnce() {
        final Node node = new Node();
        // Builds the bindings; the link and sink bindings can then be read back as the attributes
        // "link" and "sink".
        node.configure();
        assertSame(node, node.getPrimaryBinding().getSettings());
        assertSame(node.getLinkBinding(), node.getAttribute("link"));
        assertSame(node.getSinkBinding(), node.getAttribute("sink"));

        final List<ValueChangeEvent> heard = new ArrayList<>();
        node.addAmountListener(event -> heard.add((ValueChangeEvent) event));
        node.setAmount(0.5);
        node.setAmount(0.5);
        // The amount starts at 0.01, so the first set notes that value and the equal second set
        // notes nothing.
        assertEquals(List.of("amount was 0.01"), node.calls);
        assertEquals(1, heard.size());
        assertEquals(0.5, heard.get(0).getNewValue());
        // The listener gets 0.5 as the new value and 0.01 as the old.
        assertEquals(0.01, heard.get(0).getOldValue());

        node.reset2();
        node.reset2();
        // Unlike a value set, reset2 runs the reset hook on both calls.
        assertEquals(List.of("amount was 0.01", "reset", "reset"), node.calls, "a trigger runs each time");
    }

    /** The initial values are no defaults of their types, so setting them is no change. */
    @Test
    void settingAnInitialValueChangesNothing() {
        final Node node = new Node();
        final List<Object> heard = new ArrayList<>();
        node.addVisibleListener(heard::add);
        node.addArmedListener(heard::add);
        node.setVisible(true);
        node.setArmed(true);
        // The node starts visible, armed and with a long value of -1, so none of these sets is a
        // change.
        node.setLongValue(-1);
        assertTrue(heard.isEmpty());
        assertEquals(-1, node.getLongValue());
        // duplicate gives another Node.
        assertInstanceOf(Node.class, node.duplicate());
    }
}

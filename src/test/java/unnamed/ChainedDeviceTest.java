/*
 * Tests how a chain node ties its head and its evaluation context to activation, through a
 * subclass that logs its head hooks. Activation reports the head; deactivation detaches it and
 * only then drops it. The context is kept while the node is active and rebuilt after reactivation.
 * validateState fails only when the node says a head is required.
 */
package unnamed;

import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.expression.eval.EvalContext;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ChainedDeviceTest {

    /** Logs what it hears of its head. */
    static class Node extends ChainNode {
        final List<String> log = new ArrayList<>();
        boolean headRequired;

        @Override
        protected void onHeadAttached(final DeviceHead head) {
            log.add("attached");
        }

        @Override
        protected void onHeadDetached(final DeviceHead head) {
            // Logs whether getHead still returns the detached head and whether the node still
            // counts as active during detach.
            log.add("detached, head kept " + (getHead() == head) + ", active " + isActive());
        }

        @Override
        public boolean isHeadRequired() {
            return headRequired;
        }
    }

    @Test
    void theHeadIsReportedOnActivationAndDroppedAfterItsDetachOnDeactivation() {
        final Node node = new Node();
        node.setHead(new DeviceHead());
        node.activate();
        // Deactivation detaches while the head is still set and the node still active, and only
        // then clears the head.
        node.deactivate();
        assertNull(node.getHead());
        // With the head gone, this activation logs nothing.
        node.activate();
        assertEquals(List.of("attached", "detached, head kept true, active true"), node.log);
    }

    @Test
    void theExpressionContextIsKeptWhileActiveAndNamesTheNestedChain() {
        final Node node = new Node();
        // The node is placed under a widget root before the context is built.
        new WidgetRoot(() -> { }).setContent(node);
        node.activate();
        final EvalContext context = node.getEvalContext();
        // A second call returns the same context while the node stays active.
        assertSame(context, node.getEvalContext());
        // The context binds nested_device_chain to a connection param owned by the node and
        // holding the factory's slots attribute.
        final ConnectionParam chain = (ConnectionParam) context.lookup("nested_device_chain");
        assertSame(node, chain.getOwner());
        assertSame(NodeFactory.instance.slotsRef(), chain.getAttribute());
        assertSame(node, node.asDevice());

        node.deactivate();
        node.activate();
        // After deactivation and reactivation a new context is built.
        assertNotSame(context, node.getEvalContext());
    }

    @Test
    void aHeadIsRequiredOnlyWhereTheNodeSaysSo() throws Exception {
        final Node node = new Node();
        // With no head, validation passes while a head is not required and fails with
        // AssertionError once it is.
        node.validateState();
        node.headRequired = true;
        assertThrows(AssertionError.class, node::validateState);
    }
}

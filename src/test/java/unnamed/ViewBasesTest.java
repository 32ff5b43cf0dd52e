/*
 * Checks the identity rules of two view bases. An indexed node stores an index, returns itself
 * from its as-accessors and answers IndexedNodeType for its type. A model widget node runs its own
 * verifyInvariants when checkInvariants is called.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.InvariantFailedException;

class ViewBasesTest {
    /**
     * An indexed node keeps the index it is given and stands for itself under every kind, with
     * one type for all; a view of another kind is no indexed node.
     */
    @Test
    void anIndexedViewIsItsNodeOfOneType() {
        final IndexedNode node = new IndexedNode();
        // The index starts at 0 before any setIndex.
        assertEquals(0, node.getIndex());
        node.setIndex(3);
        assertEquals(3, node.getIndex());
        assertSame(node, node.asIndexedElement());
        assertSame(node, node.asCoreNode());
        assertSame(IndexedNodeType.INSTANCE, node.getIndexedNodeBaseType());
        assertSame(IndexedNodeType.INSTANCE, node.getViewDescriptor());

        final IndexedViewBase other = new IndexedViewBase() {
        };
        // An indexed view that is not an IndexedNode cannot be taken as an object reference: the
        // cast fails.
        assertThrows(ClassCastException.class, other::asObjectRef);
    }

    /**
     * A model view checks its rules under verifyInvariants, and stands for itself as widget of
     * its one type.
     */
    @Test
    void aModelViewChecksItsRulesUnderItsOwnName() throws InvariantFailedException {
        final int[] checks = {0};
        final ModelWidgetNode view = new ModelWidgetNode() {
            @Override
            public void verifyInvariants() throws InvariantFailedException {
                // Calling super keeps the base's own checks, and the counter shows that
                // checkInvariants reached this override exactly once.
                super.verifyInvariants();
                checks[0]++;
            }
        };
        view.checkInvariants();
        assertEquals(1, checks[0]);
        assertSame(view, view.asWidget());
        assertSame(ModelWidgetNodeType.INSTANCE, view.getWidgetType());
        assertSame(ModelWidgetNodeType.INSTANCE, view.getNamedPropertyHolder());
    }
}

/*
 * Visitor that stores the captured node of a visited node in slot 0 of an array the caller
 * supplies. It stops descending once that slot is non-null, and the caller reads result[0]
 * afterwards.
 */
package unnamed;

class FirstNodeFinder implements com.drarovan.ramona.core.NodeVisitor {
    final NodeRef[] result;
    final TrackNode context;

    FirstNodeFinder(TrackNode context, NodeRef[] result) {
        this.context = context;
        this.result = result;
    }

    public void captureResult(ResultCapture node) {
        result[0] = node.getNode();
    }

    @Override
    public boolean shouldWalkChild(com.drarovan.ramona.core.ObjectRef child) {
        return result[0] == null;
    }

    @Override
    public boolean shouldWalkRelationship(ParentRef parent, com.drarovan.ramona.core.ObjectRef descendant) {
        return result[0] == null;
    }

    @Override
    public void visit(com.drarovan.ramona.core.CoreNode node) {
        // Each visited node is cast to ResultCapture, so a node of another type throws
        // ClassCastException.
        captureResult((ResultCapture) node);
    }
}

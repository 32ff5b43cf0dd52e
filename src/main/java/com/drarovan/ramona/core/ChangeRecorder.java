package com.drarovan.ramona.core;

/**
 * Makes the changes of one request to an object of a document one step of the document's
 * history. A setter takes the recorder of its object, records the request (the attribute and the
 * value asked for) before it changes the object, and commits once the object and its listeners
 * are done: the changes between, the object's own and those of the listeners, are one step, which
 * the document's {@link com.drarovan.ramona.undo.UndoContext} takes back and makes again as one.
 */
public class ChangeRecorder {
    private final Context document;

    private ChangeRecorder(final Context document) {
        this.document = document;
    }

    /**
     * @return the recorder of the document that holds node, or null if node is in no document;
     * its changes are then not recorded.
     */
    public static ChangeRecorder current(final Object node) {
        final Context document = node instanceof ObjectRef ref ? ref.getDocumentContext() : null;
        return document == null ? null : new ChangeRecorder(document);
    }

    public static ChangeRecorder forNode(final Object node) {
        return current(node);
    }

    public static ChangeRecorder forObject(final Object node) {
        return current(node);
    }

    /**
     * Records that param is to be set to value: a step of the document begins, or goes on if it
     * began already.
     */
    public void record(final ValueView param, final Object value) {
        document.enter();
    }

    public void recordChange(final ValueView param, final Object value) {
        record(param, value);
    }

    public void beginChange(final ValueView param, final Object value) {
        record(param, value);
    }

    /**
     * Ends what the last {@link #record} began; the step ends with the outermost.
     */
    public void commit() {
        document.release();
    }

    public void endChange() {
        commit();
    }

    public void end() {
        commit();
    }
}

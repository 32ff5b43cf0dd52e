/*
 * Binds one document's Context and turns each record into an enter of that context and each commit
 * into a release, so the bounds of a step come from the Context's nesting depth. The many static
 * lookups all resolve through current, and the many record and commit names all go through record
 * and commit.
 */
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

    /**
     * Private, so recorders come only from the lookups, which never make one without a document.
     */
    private ChangeRecorder(final Context document) {
        this.document = document;
    }

    /**
     * @return the recorder of the document that holds node, or null if node is in no document;
     * its changes are then not recorded. The other lookups are this one under the names that
     * the setters use.
     */
    public static ChangeRecorder current(final Object node) {
        // Only an ObjectRef can name a document; any other node, or an ObjectRef with no document
        // context, gives null, so callers must check before they record.
        final Context document = node instanceof ObjectRef ref ? ref.getDocumentContext() : null;
        // A new recorder on every lookup; all state sits in the Context, so a record made through
        // one recorder and a commit made through another for the same document still pair up.
        return document == null ? null : new ChangeRecorder(document);
    }

    public static ChangeRecorder forNode(final Object node) {
        return current(node);
    }

    public static ChangeRecorder forObject(final Object node) {
        return current(node);
    }

    public static ChangeRecorder forOwner(final Object node) {
        return current(node);
    }

    public static ChangeRecorder forTarget(final Object node) {
        return current(node);
    }

    public static ChangeRecorder of(final Object node) {
        return current(node);
    }

    public static ChangeRecorder open(final Object node) {
        return current(node);
    }

    public static ChangeRecorder recorderOf(final Object node) {
        return current(node);
    }

    public static ChangeRecorder start(final Object node) {
        return current(node);
    }

    public static ChangeRecorder begin(final Object node) {
        return current(node);
    }

    /**
     * Records that param is to be set to value (or the action param called with the arguments
     * value): a step of the document begins, or goes on if it began already. The other begins
     * and records are this one under other names.
     */
    public void record(final ValueView param, final Object value) {
        // Each record must be matched by exactly one commit: Context counts the entries, and only
        // the release that brings the count back to 0 ends the step and tells the listeners.
        document.enter();
    }

    public void recordChange(final ValueView param, final Object value) {
        record(param, value);
    }

    public void beginChange(final ValueView param, final Object value) {
        record(param, value);
    }

    public void begin(final ValueView param, final Object value) {
        record(param, value);
    }

    public void add(final ValueView param, final Object value) {
        record(param, value);
    }

    public void beginValueChange(final ValueView param, final Object value) {
        record(param, value);
    }

    public void recordPropertyChange(final ValueView param, final Object value) {
        record(param, value);
    }

    public void recordAction(final ValueView param, final Object value) {
        record(param, value);
    }

    public void beginCall(final ValueView param, final Object value) {
        record(param, value);
    }

    /**
     * Ends what the last {@link #record} began; the step ends with the outermost. The other ends
     * and finishes are this one under other names.
     */
    public void commit() {
        // Released at depth 1, the Context first reports changed references, then drops to 0 and
        // tells its listeners the context is exited; a commit with no open record trips its
        // assertion.
        document.release();
    }

    public void endChange() {
        commit();
    }

    public void end() {
        commit();
    }

    public void endValueChange() {
        commit();
    }

    public void endPropertyChange() {
        commit();
    }

    public void endAction() {
        commit();
    }

    public void endCall() {
        commit();
    }

    public void endCompound() {
        commit();
    }

    public void endWithName() {
        commit();
    }

    public void finish() {
        commit();
    }

    public void finishCall() {
        commit();
    }

    public void finishClear() {
        commit();
    }

    public void finishSet() {
        commit();
    }
}

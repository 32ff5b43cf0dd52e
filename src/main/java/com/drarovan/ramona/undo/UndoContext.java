/*
 * Keeps one document's undo and redo stacks and turns the listener's enter, exit and change calls
 * into steps. Changes made inside an edit gather in the current step, and each change made outside
 * one becomes a step that is closed at once. Undo and redo replay a step's changes inside an
 * EditContext while silenced, so they record nothing. Each change writes its journal bytes the
 * moment it is added, and whole records are handed to the undo thread, which writes them in order;
 * recover replays such a journal. The first write failure stops the journal for good.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.Destination;
import com.drarovan.ramona.core.EditContext;
import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.ObjectRef;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.ColorValue;
import unnamed.ObjectKind;

/**
 * The undo history of a document. It hears of the document's changes through a
 * {@link SilencingListener}: the changes between the document's outermost entry and its release
 * make one step, which {@link #undo()} and {@link #redo()} take back and make again.
 * <p>
 * The context also keeps a journal of the history, from which {@link #recover} makes it again:
 * each step, undo and redo is written as a record. The records are made on the document's thread
 * as the changes are recorded, and written by the context's own thread, in order.
 * <p>
 * Records name objects by path: the root object has the path "", an item of an object the path
 * of the object, "/", the token of the list that owns it, "/" and its index there. An attribute
 * or a list is named by the path of its object, {@link #ATTRIBUTE_SEPARATOR} and its token.
 */
public class UndoContext {
    /**
     * Attribute and list paths are cut at the last occurrence of the separator, so a token after
     * it cannot itself contain the separator.
     */
    public static final String ATTRIBUTE_SEPARATOR = ":";

    private static final Logger LOGGER = Logger.getLogger(UndoContext.class.getName());
    /**
     * Every record uses this order, including each change's bytes in Step.record; a reader of the
     * journal must use it too.
     */
    private static final ByteOrder JOURNAL_ORDER = ByteOrder.BIG_ENDIAN;
    /**
     * The first int32 of each journal record. A done step carries its change count and change
     * bytes after it, while an undo or redo record carries nothing more.
     */
    private static final int STEP_DONE = 0;
    private static final int STEP_UNDONE = 1;
    private static final int STEP_REDONE = 2;
    /** The history of each document that has one. */
    private static final Map<Context, UndoContext> HISTORIES =
            Collections.synchronizedMap(new WeakHashMap<>());

    private final Context document;
    private final SilencingListener listener;
    private final OutputStream journal;
    private final ExceptionReportingThread thread;
    /**
     * Every action for the undo thread is added here first, from whatever thread posts it, which
     * is why the list is synchronized.
     */
    final List<PendingAction> pendingActions = Collections.synchronizedList(new ArrayList<>());
    /**
     * Steps in the order they were made. The last one is what undo takes back and what hasChange,
     * getDescription and recordReferenceChange look at.
     */
    private final List<Step> undoSteps = new ArrayList<>();
    private final List<Step> redoSteps = new ArrayList<>();
    /**
     * The step of the open edit. It is null outside an edit and while silenced.
     */
    private Step current;
    /**
     * A count, not a flag, because recover calls undo and redo, and their apply silences again
     * inside it.
     */
    private int silenced;
    /**
     * Set by handleThreadException, possibly on the undo thread, and read by journal on the
     * document's thread; volatile makes the write visible across them.
     */
    private volatile Throwable failure;

    /**
     * @param journal where the records go, or null for a history without journal
     */
    public UndoContext(final Context document, final OutputStream journal) {
        this.document = document;
        this.journal = journal;
        listener = new SilencingListener(this);
        document.addDocumentListener(listener);
        thread = new ExceptionReportingThread(this, "Undo", 0);
        // The thread starts before the history is put into HISTORIES, so any context that of
        // returns already has its writer running.
        thread.start();
        HISTORIES.put(document, this);
    }

    /**
     * @return the history of the document, or null if it has none
     */
    public static UndoContext of(final Context document) {
        return document == null ? null : HISTORIES.get(document);
    }

    public Context getDocument() {
        return document;
    }

    /**
     * @return whether the history of the object's document is taking a step back or making one
     *         again, which changes the object as the step says
     */
    public static boolean isUndoing(final CoreObject object) {
        // Objects that are not an ObjectRef, and documents without a history, count as not
        // undoing.
        final UndoContext history = object instanceof ObjectRef ref ? of(ref.getDocumentContext()) : null;
        return history != null && history.isSilenced();
    }

    /**
     * Stops hearing of the document, once the records made so far are written.
     */
    public void close() {
        // The two-argument remove leaves the entry alone if a newer history of the same document
        // has replaced this one.
        HISTORIES.remove(document, this);
        document.removeDocumentListener(listener);
        thread.shutdown();
        try {
            // An interrupt ends the wait early and is kept on the thread's interrupt flag.
            thread.join();
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public boolean isSilenced() {
        return silenced > 0;
    }

    public boolean canUndo() {
        return !undoSteps.isEmpty();
    }

    public boolean canRedo() {
        return !redoSteps.isEmpty();
    }

    /**
     * Takes back the last step.
     *
     * @throws IllegalStateException if the document no longer fits the step
     */
    public void undo() {
        // Precondition: canUndo. On an empty stack, remove(-1) throws IndexOutOfBoundsException.
        final Step step = undoSteps.remove(undoSteps.size() - 1);
        apply(step, true);
        redoSteps.add(step);
        // Only the kind is journaled; replaying it calls undo on the stacks rebuilt so far.
        journal(STEP_UNDONE, null);
    }

    /**
     * Makes again the step last taken back.
     */
    public void redo() {
        // Precondition: canRedo, as with undo.
        final Step step = redoSteps.remove(redoSteps.size() - 1);
        apply(step, false);
        undoSteps.add(step);
        journal(STEP_REDONE, null);
    }

    private void apply(final Step step, final boolean back) {
        // Silencing first means the document's reports during this edit start no step, so
        // replaying a step never records itself.
        silenced++;
        try (EditContext edit = new EditContext(document)) {
            final List<UndoChange> changes = step.changes;
            // Undo runs the changes last to first, and redo runs them first to last. For a step
            // [insert item, set its name], undo restores the name before it removes the item.
            for (int i = 0; i < changes.size(); i++) {
                if (back) {
                    changes.get(changes.size() - 1 - i).undo(edit, this);
                } else {
                    changes.get(i).redo(edit, this);
                }
            }
        } finally {
            // The EditContext closes before silenced drops, so whatever the document reports on
            // closing it is still silenced.
            silenced--;
        }
    }

    void onContextEntered() {
        // While silenced, no step is opened, which leaves current null during the edit that apply
        // or recover makes.
        if (!isSilenced()) {
            current = new Step();
        }
    }

    void onContextExited() {
        if (current != null) {
            final Step step = current;
            // current is cleared before close, so any record made after the exit starts its own
            // step.
            current = null;
            close(step);
        }
    }

    private void close(final Step step) {
        // An edit that changed nothing leaves no step and keeps the redo stack.
        if (!step.changes.isEmpty()) {
            undoSteps.add(step);
            // Any new step ends the redo branch.
            redoSteps.clear();
            journal(STEP_DONE, step);
        }
    }

    /**
     * Records a change that the document made and did not report to its listeners, such as an
     * item put into or taken out of a list.
     */
    public void record(final UndoChange change) {
        // Changes made by undo, redo or recover belong to an existing step and are not recorded
        // again.
        if (isSilenced()) {
            return;
        }
        // Outside an edit, the change gets a step of its own, which is closed below at once.
        final Step step = current != null ? current : new Step();
        add(step, change);
        // Only items that have an id are noted as touched, for hasChange.
        if (change instanceof ItemChange itemChange && itemChange.getItem().getItem().getId() != null) {
            step.touched.add(itemChange.getItem().getItem().getId());
        }
        if (step != current) {
            close(step);
        }
    }

    void recordAttributeChange(final ChangeContext context, final String attributeToken, final Set ids,
                               final ObjectRef owner, final Destination dest) {
        // Only changes of document data become undoable; other destinations are ignored.
        if (dest != Destination.DOCUMENT) {
            return;
        }
        // The path names the attribute. For example, "/items/2:name" is attribute name of the
        // third item in list items of the root.
        final UndoChange change = createAttributeChange(pathOf(owner) + ATTRIBUTE_SEPARATOR + attributeToken,
                context.getOldValue(), context.getNewValue());
        // Values of a type not handled below, or an old and new value that are both null, are
        // logged and left out of the history.
        if (change == null) {
            LOGGER.warning("Cannot undo a change of attribute " + attributeToken + " to " + context.getNewValue());
            return;
        }
        final Step step = current != null ? current : new Step();
        add(step, change);
        step.touched.addAll(ids);
        // Tokens gather per owner in the order they were first changed, for getDescription.
        step.tokens.computeIfAbsent(owner, o -> new LinkedHashSet<>()).add(attributeToken);
        if (step != current) {
            close(step);
        }
    }

    /**
     * The objects gained or lost a reference; the step keeps them.
     */
    void recordReferenceChange(final ChangeContext context, final Set refs) {
        // Outside an edit, a reference change joins the last step instead of making one, and with
        // no step at all it is dropped. Either way, only touched ids are added, never a change.
        final Step step = current != null ? current : lastStep();
        if (step != null) {
            for (final Object ref : refs) {
                if (((ObjectRef) ref).getId() != null) {
                    step.touched.add(((ObjectRef) ref).getId());
                }
            }
        }
    }

    /**
     * Adds the change to the step, and its record to the step's record: made now, the record
     * names objects by the paths that they have when the journal is replayed up to it.
     */
    private void add(final Step step, final UndoChange change) {
        // The change always joins the step. Only journaling depends on there being a journal and
        // on the change being recordable.
        step.changes.add(change);
        if (journal != null && change.isRecordable()) {
            try {
                // The bytes go into the step's own buffer, so the step reaches the journal only
                // when it is closed, together with its count.
                change.write(DataOutput.create(step.record, JOURNAL_ORDER), this);
                step.recorded++;
            } catch (final IOException e) {
                // A write failure stops the whole journal rather than let a step be written
                // without this change.
                handleThreadException(e);
            }
        }
    }

    private static UndoChange createAttributeChange(final String path, final Object oldValue, final Object newValue) {
        // The type comes from the new value, or from the old one when the attribute is cleared. A
        // String set to null therefore still becomes a StringAttributeChange, with a null new
        // value.
        final Object value = newValue != null ? newValue : oldValue;
        if (value instanceof Boolean) {
            return new BooleanAttributeChange(path, (Boolean) oldValue, (Boolean) newValue);
        } else if (value instanceof Integer) {
            return new Int32AttributeChange(path, (Integer) oldValue, (Integer) newValue);
        } else if (value instanceof Long) {
            return new LongAttributeChange(path, (Long) oldValue, (Long) newValue);
        } else if (value instanceof Float) {
            return new FloatAttributeChange(path, (Float) oldValue, (Float) newValue);
        } else if (value instanceof Double) {
            return new DoubleAttributeChange(path, (Double) oldValue, (Double) newValue);
        } else if (value instanceof EnumValue) {
            return new EnumAttributeChange(path, (EnumValue) oldValue, (EnumValue) newValue);
        } else if (value instanceof boolean[]) {
            return new BooleanArrayAttributeChange(path, (boolean[]) oldValue, (boolean[]) newValue);
        } else if (value instanceof byte[]) {
            return new ByteArrayAttributeChange(path, (byte[]) oldValue, (byte[]) newValue);
        } else if (value instanceof long[]) {
            return new Int64ArrayAttributeChange(path, (long[]) oldValue, (long[]) newValue);
        } else if (value instanceof String[]) {
            return new StringArrayAttributeChange(path, (String[]) oldValue, (String[]) newValue);
        } else if (value instanceof ColorValue) {
            return new ColorAttributeChange(path, (ColorValue) oldValue, (ColorValue) newValue);
        } else if (value instanceof String) {
            return new StringAttributeChange(path, (String) oldValue, (String) newValue);
        }
        return null;
    }

    private Step lastStep() {
        return undoSteps.isEmpty() ? null : undoSteps.get(undoSteps.size() - 1);
    }

    /**
     * Whether the last step changed childRef, an object under parent.
     */
    public boolean hasChange(final ObjectRef parent, final ObjectRef childRef) {
        final Step step = lastStep();
        // Only ids are compared against the step. The parent test then walks up from childRef by
        // identity, so childRef being parent itself also counts.
        if (step == null || childRef.getId() == null || !step.touched.contains(childRef.getId())) {
            return false;
        }
        for (ObjectRef node = childRef; node != null; node = node.getParentNode()) {
            if (node == parent) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the tokens of the attributes of target that the last step changed, or null.
     */
    public String getDescription(final ObjectRef target) {
        final Step step = lastStep();
        // For example, a step that set name and then color of target gives "name, color"; a target
        // the step did not touch gives null.
        final Set<String> tokens = step == null ? null : step.tokens.get(target);
        return tokens == null ? null : String.join(", ", tokens);
    }

    /**
     * Whether records hold objects of the kind. The items of an object taken out of the
     * document go with it; references do not, as their targets stay in the document.
     */
    public boolean supports(final ObjectKind objectKind) {
        // Only items travel whole in records, through UndoItemSource; every other kind is
        // unsupported.
        return objectKind == ObjectKind.ITEM;
    }

    public static String pathOf(final ObjectRef object) {
        final ObjectRef parent = object.getParentNode();
        // The root has no parent, so it gives "" and ends the recursion.
        if (parent == null) {
            return "";
        }
        final List<ObjectRef> list = parent.getItemList(object.getParentToken());
        int index = 0;
        // The index is found by identity. object must be in its parent's list under its parent
        // token, or the search runs past the end and get throws.
        while (list.get(index) != object) {
            index++;
        }
        // For example, the first item of list parts under the third item of list items of the root
        // is "/items/2/parts/0".
        return pathOf(parent) + "/" + object.getParentToken() + "/" + index;
    }

    /**
     * @return the object of the path in the document
     */
    public ObjectRef resolve(final String path) throws UndoPathException {
        // The -1 limit keeps trailing empty pieces, so the pieces match the path exactly: "" gives
        // one piece, which is the root, and "/items/2" gives three.
        final String[] steps = path.split("/", -1);
        // A valid path has an empty piece before its first "/" and then token and index pairs, so
        // an even count or text before the first "/" is rejected.
        if (steps.length % 2 == 0 || !steps[0].isEmpty()) {
            throw new UndoPathException(path);
        }
        ObjectRef object = document.getRoot();
        for (int i = 1; i < steps.length; i += 2) {
            final List<ObjectRef> list = object.getItemList(steps[i]);
            final int index;
            try {
                index = Integer.parseInt(steps[i + 1]);
            } catch (final NumberFormatException e) {
                throw new UndoPathException(path);
            }
            // An out-of-range index raises UndoPathException rather than letting get throw.
            if (index < 0 || index >= list.size()) {
                throw new UndoPathException(path);
            }
            object = list.get(index);
        }
        return object;
    }

    private ObjectRef resolveOwner(final String path) {
        final int separator = path.lastIndexOf(ATTRIBUTE_SEPARATOR);
        try {
            if (separator < 0) {
                throw new UndoPathException(path);
            }
            return resolve(path.substring(0, separator));
        } catch (final UndoPathException e) {
            // Path failures become IllegalStateException, which undo and redo report as the
            // document no longer fitting the step, and which recover catches.
            throw new IllegalStateException(e);
        }
    }

    private static String tokenOf(final String path) {
        // With no separator, lastIndexOf gives -1, so the whole path is returned.
        return path.substring(path.lastIndexOf(ATTRIBUTE_SEPARATOR) + 1);
    }

    /**
     * @return the entry of the list at the index
     */
    ObjectRef itemAt(final String listPath, final int index) throws UndoPathException {
        final int separator = listPath.lastIndexOf(ATTRIBUTE_SEPARATOR);
        // A path without a separator names no list. It is treated as empty, so every index throws.
        final List<ObjectRef> list = separator < 0 ? List.of()
                : resolve(listPath.substring(0, separator)).getItemList(tokenOf(listPath));
        if (index < 0 || index >= list.size()) {
            throw new UndoPathException(listPath + "/" + index);
        }
        return list.get(index);
    }

    void setAttribute(final String path, final Object value) {
        resolveOwner(path).setAttribute(tokenOf(path), value);
    }

    void insertItem(final String listPath, final int index, final ObjectRef item) {
        resolveOwner(listPath).insertItemAt(tokenOf(listPath), index, item);
    }

    void removeItem(final String listPath, final int index, final ObjectRef item) {
        final ObjectRef owner = resolveOwner(listPath);
        final List<ObjectRef> list = owner.getItemList(tokenOf(listPath));
        // The item must be at that index by identity. Otherwise the document no longer fits the
        // step, and nothing is removed.
        if (index >= list.size() || list.get(index) != item) {
            throw new IllegalStateException(new UndoPathException(listPath + "/" + index));
        }
        owner.removeItemAt(tokenOf(listPath), index);
    }

    /**
     * Makes the history of the journal again, on the document as it was when the journal began.
     */
    public void recover(final DataInput input) throws CouldNotRecoverDocumentException {
        // The whole replay is silenced, so replayed steps are not recorded, and the undo and redo
        // it calls journal nothing.
        silenced++;
        try {
            while (true) {
                final int kind;
                try {
                    kind = input.readInt32();
                } catch (final java.io.EOFException e) {
                    return;
                }
                if (kind == STEP_DONE) {
                    final Step step = new Step();
                    try (EditContext edit = new EditContext(document)) {
                        // Each change is redone as soon as it is read, so the paths of later
                        // changes in the step resolve against the document they were recorded on.
                        for (int count = input.readInt32(); count > 0; count--) {
                            final UndoChange change = UndoChange.read(input, this);
                            change.redo(edit, this);
                            step.changes.add(change);
                        }
                    }
                    undoSteps.add(step);
                    redoSteps.clear();
                } else if (kind == STEP_UNDONE && canUndo()) {
                    undo();
                } else if (kind == STEP_REDONE && canRedo()) {
                    redo();
                } else {
                    throw new CouldNotRecoverDocumentException("Unexpected record " + kind);
                }
            }
        } catch (final IOException | IllegalStateException e) {
            // Path failures and I/O failures, including an end of input inside a record, all
            // surface as CouldNotRecoverDocumentException.
            throw new CouldNotRecoverDocumentException(e);
        } finally {
            silenced--;
        }
    }

    private void journal(final int kind, final Step step) {
        // Nothing is journaled while silenced, and nothing after the first failure, so the journal
        // never goes on past a missing step.
        if (journal == null || isSilenced() || failure != null) {
            return;
        }
        // The record is built now on the caller's thread, from a copy of the step's buffer, so the
        // undo thread only writes bytes.
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            final DataOutput output = DataOutput.create(bytes, JOURNAL_ORDER);
            // For example, a done step with two recorded changes becomes int32 0, int32 2, then
            // the bytes of the two changes.
            output.writeInt32(kind);
            if (step != null) {
                output.writeInt32(step.recorded);
                output.writeBytes(step.record.toByteArray());
            }
        } catch (final IOException e) {
            handleThreadException(e);
            return;
        }
        post(() -> {
            try {
                journal.write(bytes.toByteArray());
                journal.flush();
            } catch (final IOException e) {
                // A failed write leaves the runnable as an unchecked exception on the undo thread.
                throw new IllegalStateException(e);
            }
        });
    }

    private void post(final Runnable action) {
        final PendingAction pending = new PendingAction(this, action);
        // The action is listed before the thread gets it, so it is in the list whenever the thread
        // can run it.
        pendingActions.add(pending);
        thread.post(pending);
    }

    /**
     * Waits until the records made so far are written.
     */
    public void flush() throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        // This action is queued behind every record posted so far. Since the thread writes in
        // order, await returns once those records are written.
        post(done::countDown);
        done.await();
    }

    boolean isInUndoThread() {
        return Thread.currentThread() == thread;
    }

    /**
     * A record could not be written: the journal stops, as it would miss a step.
     */
    void handleThreadException(final Throwable exception) {
        if (failure == null) {
            // Only the first failure is kept and logged; later ones are dropped.
            failure = exception;
            LOGGER.log(Level.SEVERE, "The undo journal stops", exception);
        }
    }

    /**
     * @return why the journal stopped, or null.
     */
    public Throwable getFailure() {
        return failure;
    }

    /**
     * One undoable step: its changes in the order made, the ids of the objects it touched, the
     * attribute tokens changed per owner, and the journal bytes of its recordable changes.
     */
    private static final class Step {
        final List<UndoChange> changes = new ArrayList<>();
        final Set<Object> touched = new LinkedHashSet<>();
        final Map<ObjectRef, Set<String>> tokens = new LinkedHashMap<>();
        final ByteArrayOutputStream record = new ByteArrayOutputStream();
        /**
         * Counts only the changes written to record, which can be fewer than changes.
         */
        int recorded;
    }
}

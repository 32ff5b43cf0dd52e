/*
 * Each inherited entry point forwards to a new name that calls the superclass, so a subclass
 * overrides only the new name and both routes follow. getObjectClass and getModulePath return null
 * here. Reads, silent writes and notifying writes of int fields each go through their own
 * superclass call.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The descriptor of the types of note sources, which the note source types derive from. The int
 * attributes of their objects are read, set, changed and heard under the names below; an id that
 * no type answers for is an error.
 */
public class NoteSourceBase extends AbstractPreferences {
    /** The type of note sources; it makes no objects itself. */
    public static final NoteSourceBase INSTANCE = new NoteSourceBase("note_source", 0);

    protected NoteSourceBase(final String name, final int id) {
        super(name, id);
    }

    @Override
    public Class getInstanceClass() {
        return getObjectClass();
    }

    public Class getObjectClass() {
        return null;
    }

    @Override
    public String getModuleName() {
        return getModulePath();
    }

    public String getModulePath() {
        return null;
    }

    @Override
    public int getIntField(final ObjectRef obj, final int fieldId) {
        // Both getIntField and readIntValue end here, so one override of getIntValue covers both
        // routes.
        return getIntValue(obj, fieldId);
    }

    public int getIntValue(final ObjectRef obj, final int fieldId) {
        return super.getIntField(obj, fieldId);
    }

    public int readIntValue(final CoreNode obj, final int fieldId) {
        // Casts to ObjectRef, so a CoreNode that is not one throws ClassCastException.
        return getIntValue((ObjectRef) obj, fieldId);
    }

    /** Writes the field itself: no listener hears of it. */
    protected void assignIntValue(final ObjectRef obj, final int fieldId, final int value) {
        super.setIntField(obj, fieldId, value);
    }

    protected void restoreIntValue(final CoreNode obj, final int fieldId, final int value) {
        // Same cast as readIntValue, followed by the silent write of assignIntValue.
        assignIntValue((ObjectRef) obj, fieldId, value);
    }

    /** Changes the value and tells its listeners, outside a step of the document. */
    public void changeIntValue(final CoreNode obj, final int fieldId, final int value) {
        // Goes to the inherited setIntValue, unlike the setIntField that assignIntValue uses.
        super.setIntValue(obj, fieldId, value);
    }

    public void addIntValueListener(final CoreNode obj, final int fieldId, final ValueListener listener) {
        super.applyFieldValue(obj, fieldId, listener);
    }

    public void removeIntValueListener(final CoreNode obj, final int fieldId, final ValueListener listener) {
        super.setFieldValue(obj, fieldId, listener);
    }
}

/*
 * Descriptor for lock entries that registers two fields, the target id and the lock key. It maps
 * their ids to the fields of the LockKey objects that createInstance makes. Reads and writes of
 * those two ids go straight to the object's fields, and every other id is passed to the base
 * class.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The descriptor of the entries of a list of locks ({@link LockKey}). Its attributes are not
 * known here; they have ids of this tree's own, negative, so as to meet no generated id.
 */
public class ListEntryType extends AbstractPreferences {
    /**
     * Declared before TARGET and KEY, so it is already built when they are made with it as their
     * owner.
     */
    public static final ListEntryType INSTANCE = new ListEntryType();

    private static final int TARGET_ID = -4;
    private static final int KEY_ID = -5;

    private static final IntParam TARGET = new IntParam("target_id", TARGET_ID, INSTANCE, null, 0, 1, Integer.MAX_VALUE);
    private static final StringProperty KEY = new StringProperty("lock_key", KEY_ID, INSTANCE, null, null, 0,
            Integer.MAX_VALUE, 0);

    private ListEntryType() {
        super("lock", 0);
    }

    @Override
    protected void collectFields(final List list) {
        // The base fields come first, then the target and then the key.
        super.collectFields(list);
        addField(TARGET, list);
        addField(KEY, list);
    }

    @Override
    public Class getInstanceClass() {
        return LockKey.class;
    }

    @Override
    protected ObjectRef createInstance() {
        return new LockKey();
    }

    @Override
    public int getIntValue(final CoreNode obj, final int fieldId) {
        // The object must be a LockKey whenever the id is TARGET_ID, or the cast fails.
        return fieldId == TARGET_ID ? ((LockKey) obj).targetId : super.getIntValue(obj, fieldId);
    }

    @Override
    protected void setIntValue(final CoreNode obj, final int fieldId, final int value) {
        if (fieldId == TARGET_ID) {
            ((LockKey) obj).targetId = value;
        } else {
            super.setIntValue(obj, fieldId, value);
        }
    }

    @Override
    public String getField(final CoreNode obj, final int fieldId) {
        return fieldId == KEY_ID ? ((LockKey) obj).lockKey : super.getField(obj, fieldId);
    }

    @Override
    protected void setField(final CoreNode obj, final int fieldId, final String value) {
        if (fieldId == KEY_ID) {
            ((LockKey) obj).lockKey = value;
        } else {
            super.setField(obj, fieldId, value);
        }
    }
}

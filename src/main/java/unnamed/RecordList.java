package unnamed;

import com.drarovan.base.serial.FieldId;

/**
 * The list of records that {@link RecordValueComparator} orders by the value of their
 * {@link #VALUE_KEY} field; no file shows more of it.
 */
class RecordList {
    /** The field that holds a record's value; its number shows in no file. */
    static final FieldId VALUE_KEY = new FieldId(1);
}

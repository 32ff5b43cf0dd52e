/*
 * Checks a comparator that orders records by the double held in their value field, and treats a
 * record without that field as equal to any other.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class RecordValueComparatorTest {

    private static DocumentRecord record(final Object value) {
        final DocumentRecord record = new DocumentRecord();
        record.setField(RecordList.VALUE_KEY, new WrappedValue(value));
        return record;
    }

    @Test
    void sortsRecordsByTheDoubleOfTheirValueField() {
        final DocumentRecord a = record(2.5);
        final DocumentRecord b = record(-1.0);
        final DocumentRecord c = record(0.0);
        final List<DocumentRecord> records = new ArrayList<>(List.of(a, b, c));
        records.sort(new RecordValueComparator(new RecordList()));
        // The values -1.0, 0.0 and 2.5 put b, c and a in that order.
        assertEquals(List.of(b, c, a), records);
    }

    @Test
    void aRecordWithoutTheValueFieldCountsAsEqual() {
        final DocumentRecord bare = new DocumentRecord();
        bare.addField(new com.drarovan.base.serial.FieldId(225));
        // The bare record has another field but no value field, so the comparison gives 0 in both
        // directions.
        assertEquals(0, new RecordValueComparator(new RecordList()).compare(bare, record(3.0)));
        assertEquals(0, new RecordValueComparator(new RecordList()).compare(record(3.0), bare));
    }
}

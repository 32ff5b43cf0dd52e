/*
 * A file migration that works on a clip whose property 1166 element has type id 126, rewriting
 * property 251 in each element of that element's 543 list. The stored int is treated as an index
 * into the 393 list of the note data and is replaced by the 650 value of the entry at that index.
 * Clips of other types, and note data without a type-155 element, are left as they are.
 */
package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.PropertyKey;
import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.FileMigration;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

import java.util.List;

public class NoteSequenceMigration extends FileMigration {

    @Override
    protected void migrate(SerialElement project, SerialElement clip)
            throws BadObjectReferenceException,
            IncorrectPropertyElementTypeException,
            MissingPropertyElementException {
        final SerialElement lengthData = findChild(clip,
                new PropertyKey(1166), false);

        if (lengthData.getType().getId() == 126) {

            final SerialElement noteData = findChild(clip,
                    new PropertyKey(1228), false);

            final SerialElement data;
            // Note data of type 101 holds the element directly under 3730; otherwise it is reached
            // through 65 and then 702.
            if (noteData.getType().getId() == 101) {
                data = findChild(noteData,
                        new PropertyKey(3730), true);
            } else {
                data = findChild(
                        findChild(noteData,
                                new PropertyKey(65), false),
                        new PropertyKey(702), true);
            }

            // A null result from the final lookup skips the rewrite instead of failing.
            if (data != null && data.getType().getId() == 155) {
                final List<SerialElement> noteElements = getList(
                        data, new PropertyKey(393));

                final List<SerialElement> clipElements = getList(
                        lengthData, new PropertyKey(543));

                final PropertyKey keyIdentifier = new PropertyKey(251);
                final PropertyKey idents = new PropertyKey(650);

                // Replaces each stored index with the value of the entry it points to.
                for (SerialElement element : clipElements) {
                    final int index = getInt(element,
                            keyIdentifier);
                    // The key is removed before the range check, so an out-of-range index leaves
                    // the element without property 251. Example: with three note entries, index 2
                    // becomes entry 2's 650 value, while 3 or -1 only removes the key.
                    element.remove(keyIdentifier);
                    if (index >= 0 && index < noteElements.size()) {
                        setInt(element, keyIdentifier,
                                getInt(
                                        (SerialElement) noteElements
                                                .get(index),
                                        idents));
                    }
                }
            }
        }
    }

    public NoteSequenceMigration() {
        super(1427806079846L, new ClassId[]{
                new ClassId(60), new ClassId(1133),
                new ClassId(290), new ClassId(1132)});
    }
}

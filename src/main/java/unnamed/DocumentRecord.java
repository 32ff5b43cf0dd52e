package unnamed;

import com.drarovan.base.serial.FieldId;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A record of a file's document: the fields that it has.
 */
public class DocumentRecord {
    private final Set<FieldId> fields = new LinkedHashSet<>();

    public void addField(final FieldId field) {
        fields.add(field);
    }
}

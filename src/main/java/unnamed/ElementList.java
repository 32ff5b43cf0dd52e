/*
 * Holds property elements in insertion order, together with the field id their entries sit under.
 */
package unnamed;

import com.drarovan.base.serial.FieldId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of elements of a file's document, whose entries stand under the entry field.
 */
public class ElementList {
    private final FieldId entryField;
    private final List<PropertyElement> elements = new ArrayList<>();

    public ElementList(final FieldId entryField) {
        this.entryField = entryField;
    }

    public void add(final PropertyElement element) {
        elements.add(element);
    }

    public List<PropertyElement> getElements() {
        // The view follows later additions, so callers see new elements but cannot change the list
        // through it.
        return Collections.unmodifiableList(elements);
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An item of a timeline's content, which the renderers lay out and test against.
 */
public class Item {
    private final List<Object> defaultReference = new ArrayList<Object>();

    /** @return the references linked to the item by default. */
    public List<Object> getDefaultReference() {
        return defaultReference;
    }
}

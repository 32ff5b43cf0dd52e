package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * An element of the program's own widget toolkit; widgets are objects of the object model.
 */
public class Widget extends ObjectRef {
    /**
     * Whether the widget holds no items.
     */
    public boolean isEmpty() {
        return !hasItems();
    }
}

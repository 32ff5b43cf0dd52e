package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * An object of the object model that holds data for a widget, under the name by which its type
 * reads and stores its attributes.
 */
public class DataObject extends ObjectRef {
}

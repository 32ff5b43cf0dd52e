package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * An object of the object model as the generated code hands it out: widgets, the models they
 * show and the program's documents.
 */
public class BaseObject extends ObjectRef {
}

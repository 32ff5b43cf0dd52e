package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * An object of the object model as the generated code hands it out: widgets, the models they
 * show and the program's documents.
 */
public class BaseObject extends ChildNode implements NodeObject {
    /**
     * Checks the object's own rules; a plain object has none.
     *
     * @throws InvariantFailedException where one does not hold
     */
    public void validate() throws InvariantFailedException {
    }

    /**
     * Checks the rules that the object's attributes keep among themselves; a plain object has none.
     *
     * @throws InvariantFailedException where one does not hold
     */
    public void checkInvariants() throws InvariantFailedException {
    }
}

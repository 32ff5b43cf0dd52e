/*
 * Leaves it to each subclass to supply the list of choices that its mapping selects among.
 */
package unnamed;

import java.util.List;

/**
 * A mapping that chooses among the choices of its target.
 */
public abstract class ChoiceMappingNode extends MappingNode {
    public abstract List<?> getChoices();
}

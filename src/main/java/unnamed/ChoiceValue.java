/*
 * Exposes a mapping value as its parameter's source and its list of choices.
 */
package unnamed;

import java.util.List;

/**
 * A value that a mapping chooses among the choices of a parameter.
 */
public interface ChoiceValue extends MappingValue {
    DataSource getParameter();

    List<?> getChoices();
}

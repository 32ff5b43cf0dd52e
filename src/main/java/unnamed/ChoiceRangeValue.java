/*
 * Exposes a mapping value as a start source, an end source and the list of choices.
 */
package unnamed;

import java.util.List;

/**
 * A range of choices of a parameter that a mapping steps through.
 */
public interface ChoiceRangeValue extends MappingValue {
    DataSource getStart();

    DataSource getEnd();

    List<?> getChoices();
}

/*
 * Wraps the array of values as the event's source, which ChoiceWidget.create reads back.
 */
package unnamed;

/**
 * The values that a choice offers, in the order it shows them.
 */
public class ChoiceModel extends ChangeEvent {
    public ChoiceModel(final Object[] values) {
        super(values);
    }
}

/*
 * Thin subclass that passes the value array unchanged to ChangeEvent's constructor.
 */
package unnamed;

/**
 * The on and off values that a toggle offers, in the order it shows them.
 */
public class BooleanFormatter extends ChangeEvent {
    public BooleanFormatter(final Boolean[] values) {
        super(values);
    }
}

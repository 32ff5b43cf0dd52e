package unnamed;

/**
 * A selection handle of the note editor: the selection and the meter.
 */
public interface SelectionHandleBase {
}

package unnamed;

/**
 * A change of the values of a {@link StepModel}, as the model's listeners are told of it.
 */
public interface StepsEvent {
}

package unnamed;

/**
 * The scroller of a view in one orientation: its position, loop bounds and flags are those of
 * {@link ParameterBase3}.
 */
public abstract class HostNode extends ParameterBase3 {
    /**
     * Makes the scroller follow the model.
     *
     * @return whether the scroller now follows it
     */
    public abstract boolean linkTo(ScrollModel model);
}

package unnamed;

/**
 * A look that a panel takes in one of its states.
 */
public interface Mode {
    /** @return the style of the panel in this mode. */
    ModeStyle getFocusRequest();
}

/*
 * Frame that also serves as a Mode and always reports a null focus request.
 */
package unnamed;

/**
 * A border that a style paints a panel with, in the panel's mode.
 */
public class Border extends Frame implements Mode {
    protected Border() {
    }

    /** @return null: a border gives the panel no style of its own. */
    @Override
    public ModeStyle getFocusRequest() {
        return null;
    }
}

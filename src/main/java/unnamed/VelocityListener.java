/*
 * Passes the editor and the attribute name "accent" to SelectionValueListener, adding nothing
 * else.
 */
package unnamed;

/**
 * Sets the accent ("accent") of the items of an editor's selection.
 */
public class VelocityListener extends SelectionValueListener {
    public VelocityListener(final PropertyTarget editor) {
        super(editor, "accent");
    }
}

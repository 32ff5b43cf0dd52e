/*
 * A box layout fixed to horizontal, built only through create, which sets the orientation and then
 * initializes the layout.
 */
package unnamed;

/**
 * A row of buttons edge to edge, which read as one control.
 */
public class ToggleGroup extends BoxLayout {
    public static ToggleGroup create() {
        final ToggleGroup group = new ToggleGroup();
        group.initOrientation(com.drarovan.base.geom.Orientation.HORIZONTAL);
        group.initializeLayout();
        return group;
    }

    protected ToggleGroup() {
    }
}

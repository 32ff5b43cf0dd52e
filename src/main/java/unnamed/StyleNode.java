/*
 * A Style implementation whose name is kept only for getName; every instance gives the same
 * colours whatever its name.
 */
package unnamed;

/**
 * The style of a kind of view, by name: the colour of its rows of black keys, a shade of the
 * panels' border colour, and the colour of the lines between its clips.
 */
public class StyleNode implements Style {
    private final String name;

    public StyleNode(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public KeyColors getKeyColors() {
        // The key colour is not cached: each lookup fetches "Panel border" from the widget's own
        // palette and resolves it against that widget, so it follows a change of palette.
        return widget -> widget.getPalette().getColor("Panel border").resolveColor(widget).getValue();
    }

    @Override
    public ColorStyle getSeparatorColor() {
        // The separator colour is always black.
        return ColorStyle.BLACK;
    }
}

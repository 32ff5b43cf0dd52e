/*
 * Theme style named "Group" that holds one colour. create reads it from the palette under "Hover",
 * and the constructor alone leaves it null.
 */
package unnamed;

/**
 * How groups are painted.
 */
public class GroupStyle extends ThemeStyle {
    private ColorStyle hoverColor;

    public static GroupStyle create(final DefaultTheme theme) {
        final GroupStyle style = new GroupStyle();
        style.hoverColor = theme.getPalette().getColor("Hover");
        return style;
    }

    protected GroupStyle() {
        super("Group");
    }

    /** @return the colour of a group's parts under the pointer. */
    public ColorStyle getHoverColor() {
        return hoverColor;
    }
}

/*
 * Resolves a colour name against the palette of the view's widget tree each time it is asked.
 */
package unnamed;

/**
 * A colour of a view's theme by its name: it is looked up in the named colours of the tree that
 * shows the view; a name that the theme does not give, or a view that is not shown, paints
 * nothing.
 */
public final class NamedColor implements Target {
    private final String name;

    NamedColor(final String name) {
        this.name = name;
    }

    /** A named colour is looked up where it is used; it is held by no one. */
    @Override
    public void setOwner(final Object attribute, final Object owner) {
    }

    public RgbaColor resolve(final Widget view) {
        final WidgetRoot root = view.getWidgetRoot();
        // A view outside any tree uses ColorStyle.TRANSPARENT instead of reading a palette.
        final ColorStyle style = root != null ? root.getPalette().getColor(name) : ColorStyle.TRANSPARENT;
        // The style is resolved against the view, and its value then becomes an RgbaColor.
        return RgbaColor.of(style.resolveColor(view).getValue());
    }
}

package unnamed;

/**
 * A widget as its children see it.
 */
public interface ParentNode {
    /** @return what gives the fonts, or null while the widget is not shown. */
    Attachment getFontResolver();
}

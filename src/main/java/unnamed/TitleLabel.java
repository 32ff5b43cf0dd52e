/*
 * Builds a vertical layout holding a name label above a description label, and exposes a Style
 * whose setters restyle the name label only. The create method sets the orientation, initialises
 * the layout and adds both labels in that order.
 */
package unnamed;

/**
 * The title of a strip panel: a name above a description, each read from its source. The style of
 * its text sets the font and colour of the name.
 */
public class TitleLabel extends LinearLayout {
    /**
     * Style is an inner class bound to this label; its setters use name, which only create sets,
     * so on an instance built another way they throw NullPointerException.
     */
    private final Style textStyle = new Style();
    private TextLabel name;

    public static TitleLabel create(final DataSource name, final DataSource description) {
        final TitleLabel title = new TitleLabel();
        title.initOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
        title.initializeLayout();
        title.name = TextLabel.createFromDataSource(name);
        title.add(title.name);
        // The description is read once through getValue and cast to String, so it stays fixed
        // text; a value that is not a String throws ClassCastException.
        title.add(TextLabel.createSimple((String) description.getValue()));
        return title;
    }

    protected TitleLabel() {
    }

    public Style getTextStyle() {
        return textStyle;
    }

    /**
     * The font and colour of a title's name.
     */
    public final class Style {
        public void setFont(final Icon font) {
            name.setValueBinding(font);
        }

        public void setColor(final ColorStyleRef color) {
            name.setTarget(color);
        }

        /** The name takes the colour of the scheme's element, its background. */
        public void setColor(final ColorScheme colors) {
            name.setTarget(ColorStyleRef.of(colors.getBackground()));
        }
    }
}

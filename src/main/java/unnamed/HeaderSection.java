/*
 * Builds a vertical stack of two labels: the title, built from its text source, on top and the
 * subtitle beneath it. Only the title label is kept for later access.
 */
package unnamed;

/**
 * The section of a header that shows a title, with a subtitle below it.
 */
public class HeaderSection extends LinearLayout {
    private TextLabel label;

    public static HeaderSection create(final TextSource title, final TextSource subtitle) {
        final HeaderSection section = new HeaderSection();
        // The orientation is set before the layout is initialized and before any child is added.
        section.initOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
        section.initializeLayout();
        section.label = TextLabel.createFromDataSource(title);
        section.add(section.label);
        // The subtitle's value is read once and cast to String. Later changes to that source do
        // not reach the label, and a value that is not a String throws ClassCastException.
        section.add(TextLabel.createSimple((String) subtitle.getValue()));
        return section;
    }

    protected HeaderSection() {
    }

    /** @return the label of the title. */
    public TextLabel getTitleLabel() {
        return label;
    }
}

package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Geometry;
import com.drarovan.base.geom.Orientation;

/**
 * A section of a strip: it holds one layout, which fills it within its insets. What the sections
 * show in their layouts is not written.
 */
public class StripSection extends Widget implements Group {
    private LinearLayout layout;

    protected StripSection() {
        initWidget();
    }

    /** Lays the section's children out by the layout, in place of the one it had. */
    public void setLayout(final LinearLayout layout) {
        if (this.layout != null) {
            removeChild(this.layout);
        }
        this.layout = layout;
        addChild(layout);
        invalidateSize();
    }

    @Override
    protected Extent computePreferredSize() {
        final Geometry insets = getInsets();
        final long width = layout == null ? 0 : layout.measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL);
        final long height = layout == null ? 0 : layout.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL);
        return new Extent(width + insets.getLeft() + insets.getRight(), height + insets.getTop() + insets.getBottom());
    }

    @Override
    protected void layoutChildren() {
        if (layout != null) {
            final Geometry insets = getInsets();
            layout.setBounds(insets.getLeft(), insets.getTop(),
                    Math.max(0, getWidth() - insets.getLeft() - insets.getRight()),
                    Math.max(0, getHeight() - insets.getTop() - insets.getBottom()));
        }
    }
}

package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Geometry;
import com.drarovan.base.geom.Size;

/**
 * A widget of the object model whose type gives it attributes of its own, under the name by which
 * the generated code hands it out. The widgets that it holds fill it within its insets.
 */
public class CellDescriptor extends Widget {
    @Override
    protected Extent computePreferredSize() {
        if (!hasChildren()) {
            return super.computePreferredSize();
        }
        final Geometry insets = getInsets();
        long width = 0;
        long height = 0;
        for (final Widget child : children) {
            final Size size = child.getPreferredLength();
            width = Math.max(width, size.getWidth());
            height = Math.max(height, size.getHeight());
        }
        return new Extent(width + insets.getHorizontal(), height + insets.getVertical());
    }

    @Override
    protected void layoutChildren() {
        final Geometry insets = getInsets();
        for (final Widget child : children) {
            child.setBounds(insets.getLeft(), insets.getTop(), getWidth() - insets.getHorizontal(),
                    getHeight() - insets.getVertical());
        }
    }
}

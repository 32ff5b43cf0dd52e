/*
 * Wraps the descriptor base with protected helpers for setup, source, binding and content. It
 * routes the widget's size queries through overridable extent methods. The preferred size comes
 * from the base computation, while the minimum and maximum both default to an unlimited extent.
 */
package unnamed;

import com.drarovan.base.geom.Extent;

/**
 * A widget that stands in a panel of the program's window.
 */
public class PanelWidget extends CellDescriptor {
    /** Sets the panel up as a widget. */
    protected void initPanel() {
        initDescriptor();
    }

    /** The panel shows what the source hands out. */
    protected void attachSource(final WarpSource source) {
        setSource(source);
    }

    /** The target takes the source's value and follows it; a change of the target is written to a settable source. */
    protected void bind(final ObservableValue<?> target, final DataSource source) {
        target.bindTo(source);
    }

    protected void setContent(final ElementRef content) {
        setElement(content);
    }

    /** @return how wide and how high the panel asks to be in a layout. */
    public Size getDefaultSize() {
        return Defaults.instance();
    }

    /**
     * Calls super.computePreferredSize directly; calling computePreferredSize here would recurse
     * through the override below.
     */
    protected Extent getPreferredExtent() {
        return super.computePreferredSize();
    }

    /** @return the smallest size; -1 on an axis is the preferred length. */
    protected Extent getMinimumExtent() {
        return Extent.unlimited();
    }

    /** @return the largest size; -1 on an axis is no limit. */
    protected Extent getMaximumExtent() {
        return Extent.unlimited();
    }

    @Override
    protected Extent computePreferredSize() {
        // Subclasses change sizing by overriding the extent methods, not these overrides.
        return getPreferredExtent();
    }

    @Override
    protected com.drarovan.base.geom.Size getMinimumSize() {
        return getMinimumExtent();
    }

    @Override
    public com.drarovan.base.geom.Size getMaximumSize() {
        return getMaximumExtent();
    }
}

/*
 * Shows one content widget at the wrapper's full size and takes its preferred size from that
 * widget. While the observable flag is true, drawing fills the whole area with the effect's colour
 * in the effect's blend mode. Every change of the flag triggers a repaint through the listener
 * added in create.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.graphics.BlendMode;
import com.drarovan.graphics.Graphics;
import com.drarovan.graphics.GraphicsOutput;

/**
 * Shows a widget, with an effect over it while the effect is enabled.
 */
public class EffectWrapper extends Widget {
    /**
     * Starts false, so nothing is tinted until a caller sets the flag through
     * effectEnabledProperty.
     */
    private final ObservableValue<Boolean> effectEnabled = new ObservableValue<>(Boolean.FALSE);
    private TintEffect effect;

    public static EffectWrapper create(final Widget content, final TintEffect effect) {
        final EffectWrapper wrapper = new EffectWrapper();
        wrapper.initWidget();
        wrapper.effect = effect;
        wrapper.addChild(content);
        wrapper.effectEnabled.addListener((ValueListener) event -> wrapper.repaint());
        return wrapper;
    }

    protected EffectWrapper() {
    }

    public ObservableValue<Boolean> effectEnabledProperty() {
        return effectEnabled;
    }

    @Override
    protected Extent computePreferredSize() {
        // The content is always child 0, added in create, and the preferred size is just its
        // preferred width and height.
        final Widget content = getChild(0);
        return new Extent(content.measure(LengthType.PREFERRED_LENGTH, com.drarovan.base.geom.Orientation.HORIZONTAL),
                content.measure(LengthType.PREFERRED_LENGTH, com.drarovan.base.geom.Orientation.VERTICAL));
    }

    @Override
    protected void layoutChildren() {
        getChild(0).setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    protected void drawContent(final Graphics graphics) {
        // The content is drawn first so the tint lies over it. The blend mode is then set back to
        // OVER so later drawing is not blended in the effect's mode.
        super.drawContent(graphics);
        // Boolean.TRUE.equals treats a null value as off.
        if (Boolean.TRUE.equals(effectEnabled.get())) {
            final GraphicsOutput output = graphics.getOutput();
            output.setBlendMode(effect.getMode());
            output.setPaint2(effect.getColor());
            output.addRect(0, 0, getWidth(), getHeight());
            output.fillPath();
            output.setBlendMode(BlendMode.OVER);
        }
    }
}

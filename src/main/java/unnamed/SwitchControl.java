package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Size;
import com.drarovan.graphics.GraphicsOutput;

/**
 * A widget that the user switches on and off.
 */
public interface SwitchControl extends UiElement {
    /** @return a new switch, off. */
    static SwitchControl create() {
        final Switch control = new Switch();
        control.initWidget();
        return control;
    }

    /** Adds a widget that the switch holds, such as the menu that it opens. */
    void addChild(Widget child);

    /** Sets the least size that the switch asks for; -1 in an axis asks for the preferred size. */
    void setDefaults(SizePolicy size);

    /** Sets the greatest size that the switch takes; -1 in an axis sets no limit. */
    void setStretch(SizePolicy size);

    /** Sets the share of the spare room of its row that the switch takes. */
    void setSpacing(float share);

    /**
     * The switch that {@link #create()} makes: a primary press turns it on or off; it paints its
     * box in the toggle colour while it is on.
     */
    final class Switch extends Widget implements SwitchControl {
        private Size minimumSize = Defaults.get();
        private Size maximumSize = Defaults.get();
        private boolean on;

        public boolean isOn() {
            return on;
        }

        public void setOn(final boolean on) {
            if (on != this.on) {
                this.on = on;
                repaint();
            }
        }

        @Override
        public void setDefaults(final SizePolicy size) {
            minimumSize = size;
            invalidateSize();
        }

        @Override
        public void setStretch(final SizePolicy size) {
            maximumSize = size;
            invalidateSize();
        }

        @Override
        public void setSpacing(final float share) {
            setWeight(share);
        }

        @Override
        protected Extent computePreferredSize() {
            return new Extent(20, 20);
        }

        @Override
        public Size getMinimumSize() {
            return minimumSize;
        }

        @Override
        public Size getMaximumSize() {
            return maximumSize;
        }

        @Override
        protected void onPointerPressed(final PointerPressEvent event) {
            if (MouseEvent.forButton(event.getButton()).equals(MouseEvent.PRIMARY)) {
                setOn(!on);
            }
        }

        @Override
        protected void draw(final GraphicsOutput output) {
            final WidgetRoot root = getWidgetRoot();
            final ColorPalette palette = root != null ? root.getPalette() : ColorPalette.create();
            final ColorStyle style = on ? palette.getToggleColor() : palette.getPanelColor();
            if (style != null) {
                final Color color = style.resolveColor(this).getValue();
                output.setColor(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
                output.addRoundRect(0.5, 0.5, getWidth() - 1.0, getHeight() - 1.0, 3.0);
                output.fillPath();
            }
        }
    }
}

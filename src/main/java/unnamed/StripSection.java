/*
 * A strip section widget that holds one LinearLayout, sizes itself to the layout's preferred size
 * plus its insets, and places the layout inside those insets. Its static helpers build a slider or
 * a toggle bound to a text attribute of a track. Each helper keeps its widget and the attribute in
 * step through a pair of listeners, one in each direction.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Geometry;
import com.drarovan.base.geom.Orientation;
import com.drarovan.ramona.core.ValueChangeEvent;

/**
 * A section of a strip: it holds one layout, which fills it within its insets. Once its strip knows
 * its track ({@link #showTrack}), it shows and sets the values that the track holds for it.
 */
public class StripSection extends Widget implements Group {
    /**
     * Null until setLayout is called; sizing and layout treat null as an empty section.
     */
    private LinearLayout layout;

    protected StripSection() {
        initWidget();
    }

    /** Lays the section's children out by the layout, in place of the one it had. */
    public void setLayout(final LinearLayout layout) {
        // The old layout is detached first, so the section never holds two.
        if (this.layout != null) {
            removeChild(this.layout);
        }
        this.layout = layout;
        addChild(layout);
        // The preferred size depends on the layout, so it is invalidated.
        invalidateSize();
    }

    /**
     * Shows the values that the track holds for the section, which its widgets set; a section whose
     * values a track does not hold shows nothing.
     */
    public void showTrack(final AbstractTrackBase track) {
    }

    /** Lays the widgets out side by side, as the section's layout. */
    protected final void setRow(final Widget... widgets) {
        // The widgets keep their argument order, left to right.
        final LinearLayout row = LinearLayout.createHorizontal();
        for (final Widget widget : widgets) {
            row.add(widget);
        }
        setLayout(row);
    }

    /**
     * @return a slider of a value of the track, from the minimum to the maximum in hundredths, which
     *         the track keeps as text under the token, as a device keeps a parameter: a drag sets it
     *         as one step of the history. While the track holds none, the slider rests at rest.
     */
    protected static SliderControl slider(final AbstractTrackBase track, final String token, final double min,
                                          final double max, final double rest) {
        final SliderControl slider = SliderControl.newSlider();
        slider.setMin(min);
        slider.setMax(max);
        // Values snap to steps of 0.01, so 0.437 becomes 0.44.
        slider.setStep(0.01);
        slider.setSnapToStep(true);
        // The slider starts at the stored value, or at rest when the track has none.
        slider.setValue(value(track, token, rest));
        // The track is passed as the slider's drag step.
        slider.setDragStep(track);
        slider.addValueListener((ValueListener<ValueChangeEvent>) event -> {
            final double value = ((Number) event.getNewValue()).doubleValue();
            // This guard stops a feedback loop: when the attribute listener below pushes a stored
            // value into the slider, the new value equals the stored one and nothing is written
            // back.
            if (value != value(track, token, rest)) {
                // The value is stored as its decimal text, for example "0.5".
                track.setAttribute(token, String.valueOf(value));
            }
        });
        // Changes made elsewhere, such as an undo, are reflected back into the slider.
        track.addAttributeListener(token, event -> slider.setValue(value(track, token, rest)));
        return slider;
    }

    private static double value(final AbstractTrackBase track, final String token, final double rest) {
        final Object text = track.getAttribute(token);
        // A missing attribute gives rest; stored text that is not a number makes parseDouble throw
        // NumberFormatException.
        return text != null ? Double.parseDouble((String) text) : rest;
    }

    /**
     * @return a button that shows and switches a switch of the track, which the track keeps as text
     *         under the token; off while it holds none. A click is one step of the history.
     */
    protected static ToggleButton toggle(final AbstractTrackBase track, final String token, final String text) {
        final ToggleButton button = ToggleButton.createWithText(text);
        // Boolean.parseBoolean gives false for null or any text other than "true", ignoring case,
        // so an unset switch shows as off.
        button.setSelected(Boolean.parseBoolean((String) track.getAttribute(token)));
        // The button's current selection is inverted and written as "true" or "false". The
        // attribute listener below then sets the button to match what was stored.
        button.setClickListener(b -> track.setAttribute(token, String.valueOf(!b.isSelected())));
        track.addAttributeListener(token,
                event -> button.setSelected(Boolean.parseBoolean((String) track.getAttribute(token))));
        return button;
    }

    @Override
    protected Extent computePreferredSize() {
        final Geometry insets = getInsets();
        // An absent layout contributes 0 in each direction, so the size comes from the insets
        // alone.
        final long width = layout == null ? 0 : layout.measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL);
        final long height = layout == null ? 0 : layout.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL);
        // For example, a 100×40 layout with insets of 4 on every side asks for 108×48.
        return new Extent(width + insets.getLeft() + insets.getRight(), height + insets.getTop() + insets.getBottom());
    }

    @Override
    protected void layoutChildren() {
        if (layout != null) {
            final Geometry insets = getInsets();
            // Width and height are floored at 0, so insets larger than the section give the layout
            // an empty box instead of a negative one.
            layout.setBounds(insets.getLeft(), insets.getTop(),
                    Math.max(0, getWidth() - insets.getLeft() - insets.getRight()),
                    Math.max(0, getHeight() - insets.getTop() - insets.getBottom()));
        }
    }
}

/*
 * Holds the zone editor's view settings as observable values, so widgets bound to the same state
 * see each other's changes. Each getter returns the same object every time, and separate state
 * objects share nothing.
 */
package unnamed;

import com.drarovan.ramona.core.ScrollPositionProperty;

/**
 * The view state of a zone editor: its split positions, mode, section sizes and scroll positions.
 */
public class ZoneEditorState {
    /**
     * Both split positions start as NaN rather than a real position, so a read value is no
     * position until one has been stored.
     */
    private final ObservableValue<Double> mainSplitPosition = new ObservableValue<>(Double.NaN);
    /**
     * The mode is limited to ZoneEditorMode's values and starts at RANGES. getViewOption hands out
     * this same property, so a change through either is seen by both.
     */
    private final OptionProperty<ZoneEditorMode> mode = new OptionProperty<>(ZoneEditorMode.RANGES, ZoneEditorMode.values());
    private final ObservableValue<ZoneDimension> secondaryDimension = new ObservableValue<>(ZoneDimension.VELOCITY);
    private final ObservableValue<Double> sectionSplitPosition = new ObservableValue<>(Double.NaN);
    private final ObservableValue<Long> sectionWidth = new ObservableValue<>(0L);
    private final ObservableValue<Boolean> keyboardVisible = new ObservableValue<>(true);
    private final IntRange keyRange = IntRange.of(0, 127, 0);
    /**
     * The key and vertical scrolls are separate properties, so moving one leaves the other where
     * it was.
     */
    private final ScrollPositionProperty keyScroll = new ScrollPositionProperty();
    private final ScrollPositionProperty verticalScroll = new ScrollPositionProperty();

    public ObservableValue<Double> getMainSplitPosition() {
        return mainSplitPosition;
    }

    public OptionProperty<ZoneEditorMode> getMode() {
        return mode;
    }

    /** @return the view option that the toolbar selects: the mode. */
    public OptionProperty<ZoneEditorMode> getViewOption() {
        return mode;
    }

    public ObservableValue<ZoneDimension> getSecondaryDimension() {
        return secondaryDimension;
    }

    public ObservableValue<Double> getSectionSplitPosition() {
        return sectionSplitPosition;
    }

    public ObservableValue<Long> getSectionWidth() {
        return sectionWidth;
    }

    public ObservableValue<Boolean> getKeyboardVisible() {
        return keyboardVisible;
    }

    /** @return the keys that the key area shows. */
    public IntRange getKeyRange() {
        return keyRange;
    }

    public ScrollPositionProperty getKeyScroll() {
        return keyScroll;
    }

    public ScrollPositionProperty getVerticalScroll() {
        return verticalScroll;
    }
}

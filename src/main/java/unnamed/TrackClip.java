/*
 * A clip that keeps every value in the slot's attributes under a string key. Text and colour are
 * stored as objects, the time signature as an Integer id, and start, length and other numbers as
 * Doubles through getValue and setValue. Getters read the attributes on each call and give
 * defaults for keys that were never set.
 */
package unnamed;

import java.util.List;

/**
 * A clip that a track of the document holds ({@link DocumentTrack}), as an item of the track's
 * selection: its title, colour, time signature, start and length, and the values of its
 * properties by name (those that {@link ClipProperties} describes, such as "loop_start"). It keeps
 * all of them as attributes, so that its document records their changes and its file holds them.
 */
public class TrackClip extends TrackSlot implements ItemWrapper, ItemWrapper.Clip {
    public static final String TITLE = "title";
    public static final String COLOR = "color";
    public static final String TIME_SIGNATURE = "time_signature";
    public static final String START = "start";
    public static final String DURATION = "duration";

    public TrackClip() {
    }

    @Override
    public Clip getClip() {
        return this;
    }

    /** @return the contexts in which the clip is edited: a clip of a track has none of its own. */
    @Override
    public Tracks getTrackList() {
        return List::of;
    }

    /** @return the id of the time signature ({@link TimeSignatureUtil}); that of 4/4 until one is set. */
    @Override
    public int getTimeSignature() {
        final Object id = getAttribute(TIME_SIGNATURE);
        // Only an Integer counts as set. Anything else, null included, falls back to the id parsed
        // from "4/4".
        return id instanceof Integer value ? value : TimeSignatureUtil.parseTimeSignature("4/4");
    }

    @Override
    public void setTimeSignature(final int id) {
        setAttribute(TIME_SIGNATURE, id);
    }

    /** @return the colour, a {@link ColorValue}, or null for none. */
    @Override
    public ClipColor getColor() {
        return (ClipColor) getAttribute(COLOR);
    }

    @Override
    public void setColor(final ClipColor color) {
        setAttribute(COLOR, color);
    }

    @Override
    public String getTitle() {
        final Object title = getAttribute(TITLE);
        // A title set to null reads back as an empty string.
        return title == null ? "" : (String) title;
    }

    @Override
    public void setTitle(final String title) {
        setAttribute(TITLE, title);
    }

    /** @return where the clip starts in its track, in beats. */
    public double getStart() {
        return getValue(START);
    }

    public void setStart(final double start) {
        setValue(START, start);
    }

    @Override
    public double getDuration() {
        return getValue(DURATION);
    }

    public void setDuration(final double duration) {
        setValue(DURATION, duration);
    }

    /** The length after from is scaled so that what ended at to ends at newEnd. */
    @Override
    public void scale(final double from, final double to, final double newEnd, final ScaleContext settings) {
        // With from 0, to 4 and newEnd 8, a length of 2 becomes 0 + 2 × 8 / 4 = 4. With from 2, to
        // 4 and newEnd 6, a length of 6 becomes 2 + 4 × 4 / 2 = 10. to must differ from from, or
        // the double division gives an infinite or NaN length.
        setDuration(from + (getDuration() - from) * (newEnd - from) / (to - from));
    }

    /** @return the value of the property, or 0 for one that was never set. */
    @Override
    public double getValue(final String property) {
        final Object value = getAttribute(property);
        // The stored value must be a Double, as setValue writes it. A key that holds another kind
        // of value, such as the title, fails this cast.
        return value == null ? 0.0 : (Double) value;
    }

    @Override
    public void setValue(final String property, final double value) {
        setAttribute(property, value);
    }
}

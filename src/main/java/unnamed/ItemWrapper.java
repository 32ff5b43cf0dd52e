/*
 * Lets a selection editor treat notes, regions and other items alike. It reads and writes them
 * through generic named properties, and reaches their clip's tracks and time signature through the
 * nested Clip and Tracks. The HandleRange constants give the editor's handles their limits and
 * display unit: velocity is shown with no unit, and the loop and play ranges in beat time.
 */
package unnamed;

import java.util.List;

/**
 * An item of the selection of an editor ({@link NoteSelectionEditor}), such as a note or a region:
 * its clip, title, colour and length, and the values of its properties by name.
 */
public interface ItemWrapper {
    /** The start of a loop, in beats from the start of the content. */
    HandleRange MIN_HANDLE_RANGE = HandleRange.create(0.0, Double.MAX_VALUE, 0.0, ValueCurve.LINEAR, ValueCurve.LINEAR,
            DisplayUnit.BEAT_TIME);

    /** The length of a loop, in beats. */
    HandleRange MAX_HANDLE_RANGE = HandleRange.create(0.0, Double.MAX_VALUE, 4.0, ValueCurve.LINEAR, ValueCurve.LINEAR,
            DisplayUnit.BEAT_TIME);

    /** Where playing starts, in beats from the start of the content. */
    HandleRange MIN_FADER_RANGE = HandleRange.create(0.0, Double.MAX_VALUE, 0.0, ValueCurve.LINEAR, ValueCurve.LINEAR,
            DisplayUnit.BEAT_TIME);

    /** Where playing stops, in beats from the start of the content. */
    HandleRange MAX_FADER_RANGE = HandleRange.create(0.0, Double.MAX_VALUE, 4.0, ValueCurve.LINEAR, ValueCurve.LINEAR,
            DisplayUnit.BEAT_TIME);

    /** An accent, from none to full. */
    HandleRange VELOCITY_RANGE = HandleRange.create(0.0, 1.0, 0.0, ValueCurve.LINEAR, ValueCurve.LINEAR,
            DisplayUnit.NONE);

    /**
     * The clip is the way to the item's tracks and time signature.
     */
    Clip getClip();

    ClipColor getColor();

    /**
     * setColor and setTitle write the same values that getColor and getTitle return.
     */
    void setColor(ClipColor color);

    String getTitle();

    void setTitle(String title);

    /** @return the length of the item, in beats. */
    double getDuration();

    /**
     * Scales the part of the item from {@code from} to {@code to} so that it ends at
     * {@code newEnd}, with the settings of the editor.
     */
    void scale(double from, double to, double newEnd, ScaleContext settings);

    /** @return the value of the property of the name, such as "loop_start". */
    double getValue(String property);

    /**
     * Writes the property that getValue reads under the same name, such as loop_start; the value
     * is in the units of that property's range.
     */
    void setValue(String property, double value);

    /** The clip that holds an item. */
    interface Clip {
        /** @return the tracks whose lanes the clip's content plays in. */
        Tracks getTrackList();

        /** @return the id of the clip's time signature ({@link TimeSignatureUtil}). */
        int getTimeSignature();

        /**
         * Takes an id of the same kind that getTimeSignature returns.
         */
        void setTimeSignature(int id);
    }

    /** The tracks of a clip. */
    interface Tracks {
        /** @return the contexts of the tracks, in which an editor edits the clip. */
        List<ProviderContext> getContexts();
    }
}

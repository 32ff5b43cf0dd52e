/*
 * Makes a track both the holder of its clip and device lists and the editor of its selected clips.
 * Edits from the handles reach ClipRange through applyRange, applySecondaryRange and the range
 * model, which read and rewrite each clip's start and duration. Scaling goes through scaleNotes
 * instead. Notes played on the track go through TrackNotes, which forwards them to the parent
 * core's note input and reports key levels to listeners. Lists are reached by the names CLIPS and
 * DEVICES, and additions always append.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentCore;
import com.drarovan.flt.document.core.iface.Track;
import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.List;

/**
 * A track of the document: its properties ({@link AbstractTrackBase}, described by
 * {@link ClipProperties}), its clips ({@link TrackClip}, list "clips") and its devices (list
 * "devices"). It is the editor of its clips as well: the clips that it has selected are the items
 * whose properties its handles show and set, and the range that it moves, resizes and scales.
 */
public class DocumentTrack extends NoteSelectionEditor implements Track {
    /**
     * Names of the item lists; assignTarget uses CLIPS on other nodes too.
     */
    public static final String CLIPS = "clips";
    public static final String DEVICES = "devices";

    private final ClipRange range = new ClipRange();
    private final TrackAutomation automation = new TrackAutomation();
    private final TrackNotes notes = new TrackNotes();

    public DocumentTrack() {
    }

    /** @return a new track, with its handles. */
    public static DocumentTrack create() {
        final DocumentTrack track = new DocumentTrack();
        // The public constructor skips this, so a track built with it lacks what configure sets
        // up.
        track.configure();
        return track;
    }

    @Override
    public ClipProperties getTrackSettings() {
        return ClipProperties.INSTANCE;
    }

    /** @return the track itself: it edits its own clips. */
    @Override
    public NoteSelectionEditor getClipContext() {
        return this;
    }

    public List<ObjectRef> getClips() {
        return getItemList(CLIPS);
    }

    public void addClip(final TrackClip clip) {
        // Inserting at the current size appends the clip at the end.
        insertItemAt(CLIPS, getClips().size(), clip);
    }

    /** @return the automation of the track: the curves of the parameters that it automates. */
    @Override
    public TrackAutomation getAutomation() {
        return automation;
    }

    public List<ObjectRef> getDevices() {
        return getItemList(DEVICES);
    }

    public void addDevice(final ObjectRef device) {
        // Appends, as addClip does.
        insertItemAt(DEVICES, getDevices().size(), device);
    }

    /** @return whether the selected clips differ in title or colour. */
    @Override
    public boolean isMixed() {
        // An empty or one-clip selection is never mixed; two clips with the same title but
        // different colours are mixed.
        return getSelection().stream().map(ItemWrapper::getTitle).distinct().count() > 1
                || getSelection().stream().map(ItemWrapper::getColor).distinct().count() > 1;
    }

    /** A track edits its clips itself: it is shown in no editor of its own. */
    @Override
    public SelectionEditorHost createMultiEditor() {
        // The single and default editors delegate here, so all three throw.
        throw new UnsupportedOperationException("A track shows no editor of its clips");
    }

    @Override
    public SelectionEditorHost createSingleEditor() {
        return createMultiEditor();
    }

    @Override
    public SelectionEditorHost createDefaultEditor() {
        return createMultiEditor();
    }

    @Override
    public RangeModel getRangeModel() {
        return range;
    }

    /** @return the settings of a scaling of the clips: a track has none of its own. */
    @Override
    protected ScaleContext createScaleSettings(final Element2 wrapper) {
        return null;
    }

    /** The selected clips are resized to start and end at the times. */
    @Override
    protected void applyRange(final double start, final double end, final boolean lockContent) {
        resizeSelection(start, end, lockContent);
    }

    /** The selected clips are moved to start and end at the times. */
    @Override
    protected void applySecondaryRange(final double start, final double end, final boolean lockContent) {
        moveSelection(start, end, lockContent);
    }

    /** The selected clips are scaled in time by the factor. */
    @Override
    protected void applyValue(final double timeScale) {
        scaleNotes(timeScale);
    }

    /** A track of the document hosts no plug-in of its own yet: it has no context. */
    @Override
    public PluginContext getContext() {
        return null;
    }

    @Override
    public NoteMonitor getHost() {
        return notes;
    }

    @Override
    public NoteSink getNoteSink() {
        return notes;
    }

    @Override
    public ChannelState getChannelState() {
        return notes;
    }

    /**
     * The notes played on the track: they go to the note input of its document while the engine is
     * active, on the first channel, and its listeners are told the level of each key as it is played
     * (so the timer has nothing to run).
     */
    private final class TrackNotes extends ListenerList implements NoteSink, NoteMonitor, ChannelState, MonitorTimer {
        @Override
        public void noteOn(final int noteHandle, final int key, final float velocity) {
            // The note is played and its level reported only when the track sits under a core with
            // a note input; otherwise noteOn does nothing.
            if (getParentNode() instanceof DocumentCore core && core.getNoteInput() != null) {
                core.getNoteInput().noteOn(noteHandle, key, velocity);
                fireValueChanged(key, velocity, null);
            }
        }

        /** The key goes silent, even where the engine let go of the document since its note-on. */
        @Override
        public void noteOff(final int noteHandle, final int key, final float velocity) {
            if (getParentNode() instanceof DocumentCore core && core.getNoteInput() != null) {
                core.getNoteInput().noteOff(noteHandle, key, velocity);
            }
            // Fired even when the note isn't forwarded, so a listener never keeps a key lit whose
            // note-on it saw.
            fireValueChanged(key, 0f, null);
        }

        @Override
        public int getChannelIndex() {
            // Every note of the track goes out on channel 0.
            return 0;
        }

        @Override
        public MonitorTimer getTimer() {
            return this;
        }

        /**
         * Levels are pushed as notes arrive, so starting and stopping the timer does nothing.
         */
        @Override
        public void start() {
        }

        @Override
        public void stop() {
        }
    }

    /** The range in time of the selected clips of a track. */
    private static final class ClipRange extends RangeModel {
        @Override
        public Double computeStart(final Iterable<ItemWrapper> items) {
            // Null stays for no items, so a caller can tell an empty selection from a start of 0.
            Double start = null;
            for (final ItemWrapper item : items) {
                start = start == null ? clip(item).getStart() : Math.min(start, clip(item).getStart());
            }
            return start;
        }

        @Override
        public Double computeEnd(final Iterable<ItemWrapper> items) {
            Double end = null;
            for (final ItemWrapper item : items) {
                // A clip ends at its start plus its duration; the range ends at the latest such
                // end.
                final double itemEnd = clip(item).getStart() + item.getDuration();
                end = end == null ? itemEnd : Math.max(end, itemEnd);
            }
            return end;
        }

        /** The clips keep their lengths; the first starts at start. */
        @Override
        public void moveRange(final Iterable<ItemWrapper> items, final double start, final double end,
                              final boolean dragOrigin) {
            // The items are walked twice, here and below, so they have to be iterable more than
            // once. Example: clips starting at 2 and 5, moved to start 10, both shift by 8, to 10
            // and 13; end is not used.
            final Double from = computeStart(items);
            if (from != null) {
                for (final ItemWrapper item : items) {
                    clip(item).setStart(clip(item).getStart() + start - from);
                }
            }
        }

        /** The range of the clips becomes [start, end]: their starts and lengths are scaled to it. */
        @Override
        public void resizeRange(final Iterable<ItemWrapper> items, final double start, final double end,
                                final boolean dragOrigin) {
            final Double from = computeStart(items);
            final Double to = computeEnd(items);
            // No items, or a range of zero length, leaves the clips as they are, which also keeps
            // the scale from dividing by zero.
            if (from != null && to > from) {
                // Example: clips at [0, 4] and [4, 8] resized to [10, 14] give a scale of 0.5, so
                // they become [10, 12] and [12, 14].
                final double scale = (end - start) / (to - from);
                for (final ItemWrapper item : items) {
                    clip(item).setStart(start + (clip(item).getStart() - from) * scale);
                    clip(item).setDuration(item.getDuration() * scale);
                }
            }
        }

        /** The clips leave their tracks; a target that is an object of the document takes them. */
        @Override
        public void assignTarget(final Iterable<ItemWrapper> items, final ChildNode target) {
            // The loop runs over a copy, so it isn't affected if the items are backed by a list
            // that the removals change.
            for (final ItemWrapper item : toList(items)) {
                final TrackClip clip = clip(item);
                final ObjectRef track = clip.getParentNode();
                if (track != null) {
                    // The clip is found by its index in the old track's list and removed there
                    // before it is appended to the target's list.
                    track.removeItemAt(CLIPS, track.getItemList(CLIPS).indexOf(clip));
                }
                // With a null target, the clips are only removed from their tracks.
                if (target != null) {
                    target.insertItemAt(CLIPS, target.getItemList(CLIPS).size(), clip);
                }
            }
        }

        private static List<ItemWrapper> toList(final Iterable<ItemWrapper> items) {
            final List<ItemWrapper> list = new ArrayList<>();
            items.forEach(list::add);
            return list;
        }

        private static TrackClip clip(final ItemWrapper item) {
            // Every item must be a TrackClip, or the cast throws.
            return (TrackClip) item;
        }
    }
}

/*
 * Note event timed in beats whose key and channel come from its NoteModel. The create overloads
 * fill in defaults and all lead to one initializer, and start and length changes raise the TIMING
 * change flag. isTruncated decides whether one playing pass of the note is cut short by its clip,
 * its loop or a following clip.
 */
package unnamed;

public class TimedClip extends TimedEvent {
    public static TimedClip create(double start, double length, double value, double releaseValue) {
        TimedClip clip = new TimedClip();
        clip.initialize(start, length, value, releaseValue);
        clip.completeInit();

        assert Assertions4.checkValue(clip.isInitComplete());

        return clip;
    }

    /**
     * The value is reused as the release value.
     */
    public static TimedClip create(double start, double length, double value) {
        return create(start, length, value, value);
    }

    public static TimedClip create(double start, double length) {
        // The defaultDuration result is passed as the value, and therefore also as the release
        // value, not as a length.
        return create(start, length, defaultDuration());
    }

    public static double defaultDuration() {
        return 0.7874015748031497;
    }

    protected TimedClip() {
    }

    protected final void initialize(double start, double length, double value, double releaseValue) {
        super.initEvent(start, length, TimeScale.of(TimeFormat.BEATS));
        this.setValues(value, releaseValue);
    }

    public boolean isNote() {
        return true;
    }

    public int getKey() {
        return this.getClipModel().getKey();
    }

    public int getPitch() {
        return this.getKey();
    }

    public int getChannel() {
        return this.getClipModel().getChannel();
    }

    public DeviceKind getDeviceKind() {
        return DeviceKind.INSTRUMENT;
    }

    /**
     * Wraps the key in a KeyValue; getKeyInfo returns the same.
     */
    public KeyValue getTimeSignature() {
        return KeyValue.of(this.getKey());
    }

    public NoteModel getClipModel() {
        return (NoteModel) super.getModel();
    }

    public String getDisplayName() {
        // Outside any workspace there is no formatter, so the name is empty.
        Workspace workspace = (Workspace) this.findAncestor(Workspace.class);
        if (workspace != null) {
            NoteNameFormatter formatter = workspace.getPreferences().getNoteNameFormatter();

            assert Assertions4.checkValue(formatter != null);

            return formatter.format(this.getKey(), false);
        } else {
            return "";
        }
    }

    protected void setStart(double start) {
        super.setStart(start);
        this.markChanged(ChangeFlag.TIMING);
    }

    protected void setLength(double length) {
        super.setLength(length);
        this.markChanged(ChangeFlag.TIMING);
    }

    // Checks whether this note is cut off by the end of the clip (first pass) or the loop end (later passes).
    public boolean isTruncated(int iteration) {
        // Muted notes and notes with no container are always treated as truncated.
        if (this.isMuted()) {
            return true;
        } else {
            ClipEvent clip = this.getContainer();
            if (clip != null) {
                TimeRange loop = clip.getLoopRange();
                if (iteration == 0) {
                    // Example: play start 0 and loop 0 to 4 give a limit of 4, so a note at
                    // position 4 is truncated, while one at 3.5 goes on to the next-clip check.
                    double limit = clip.getPlayStart();
                    if (limit == loop.getStart()) {
                        limit = loop.getEnd();
                    }

                    if (this.position >= limit) {
                        return true;
                    } else {
                        ClipEvent next = (ClipEvent) clip.getNext();
                        // Only a next clip that starts at or after this clip's end is examined; an
                        // overlapping next clip gives false.
                        if (next != null && !(next.getStart() < clip.getEnd())) {
                            NoteLookup lookup = next.getSource().getNoteLookup();
                            NoteList notes = lookup.findNotes(this.getChannel(), this.getPitch(), false);
                            if (notes == null) {
                                return false;
                            } else {
                                // The next clip's start is converted to that clip's local time.
                                // The note is truncated only if the event found there for the same
                                // channel and pitch starts after that time.
                                double localTime = TimeMath.toLocalTime(next.getOffset(), next.getStart(), lookup);
                                NoteEvent following = (NoteEvent) TimeMath.findAt(notes.getEvents(), localTime);
                                return following != null ? following.getStart() > localTime : false;
                            }
                        } else {
                            return false;
                        }
                    }
                } else {
                    // Later passes require a looping clip; they are judged against the loop end
                    // and against this same clip's notes at the loop start.
                    assert Assertions4.checkState(iteration > 0);

                    assert Assertions4.checkState(clip.isLooping());

                    double loopEnd = loop.getEnd();
                    double loopStart = loop.getStart();
                    if (this.position >= loopEnd) {
                        return true;
                    } else {
                        NoteList notes = clip.getNoteLookup().findNotes(this.getChannel(), this.getPitch(), false);
                        if (notes == null) {
                            return false;
                        } else {
                            NoteEvent following = (NoteEvent) TimeMath.findAt(notes.getEvents(), loopStart);
                            return following != null ? following.getStart() > loopStart : false;
                        }
                    }
                }
            } else {
                return true;
            }
        }
    }

    public EventModel getEventModel() {
        return this.getClipModel();
    }

    public KeyInfo getKeyInfo() {
        return this.getTimeSignature();
    }

    public ModelData getModel() {
        return this.getClipModel();
    }
}

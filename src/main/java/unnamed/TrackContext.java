/*
 * Pairs a track's owning object with its note editor. The one-argument constructor leaves the
 * editor null, and neither field changes after construction.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A track as an editor sees it: the object that owns the track's editors.
 */
public class TrackContext {
    private final ObjectRef owner;
    private final SequenceEditor editor;

    public TrackContext(final ObjectRef owner) {
        this(owner, null);
    }

    public TrackContext(final ObjectRef owner, final SequenceEditor editor) {
        this.owner = owner;
        this.editor = editor;
    }

    /** @return the note editor of the track, or null. */
    public SequenceEditor getEditor() {
        return editor;
    }

    public ObjectRef getOwner() {
        return owner;
    }
}

/*
 * Carries the binding of an editor section. attach stores the track context, note source, owner
 * and session; complete marks set-up as done and runs completeInit. isConsistent reports whether
 * both steps have happened and left a track and a source in place. Subclasses implement the many
 * getters that expose the section's types and peers.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A section of an editor: a cell bound to a track's note source. A subclass hands out its type
 * and itself under the names below.
 */
public abstract class SectionNode extends CellDescriptor implements ViewNode {
    /**
     * All four stay null until attach runs. attach checks nothing, so any nulls passed in are
     * kept.
     */
    private TrackContext track;
    private NoteSource source;
    private ObjectRef owner;
    private SessionModel session;
    private boolean alternate;
    private boolean complete;

    /** Binds the section to the track's note source, under the owner of the track's editors. */
    protected void attach(final TrackContext track, final NoteSource source, final ObjectRef owner,
            final SessionModel session) {
        this.track = track;
        this.source = source;
        this.owner = owner;
        this.session = session;
    }

    /** Ends the set-up. */
    protected void complete() {
        // The flag is set before completeInit runs, so code reached from completeInit already sees
        // the section as complete.
        complete = true;
        completeInit();
    }

    /** @return whether the section is set up and bound to a track and a source. */
    public boolean isConsistent() {
        // Owner and session are not checked. A section completed without attach, or attached with
        // a null track or source, reports false.
        return complete && track != null && source != null;
    }

    /** Whether the section plays its source's alternate target. */
    protected void setAlternate(final boolean alternate) {
        this.alternate = alternate;
    }

    public boolean isAlternate() {
        return alternate;
    }

    public abstract SectionNodeType getViewModel();

    public abstract SectionNode getModel();

    public abstract TypeDescriptor createRenderer();

    public abstract CoreNode getEditorBinding();

    public abstract ViewType getViewDescriptor();

    public abstract ViewNode getEditorPeer();

    public abstract LayoutType getLayoutDescriptor();

    public abstract CellDescriptor createPeer();

    public abstract ChildType getHandleDescriptor();

    public abstract ChildHandle getHandleModel();

    public abstract BrowserView getSelectionDescriptor();

    public abstract Widget getSelectionModel();

    public abstract ColumnView getTimelineDescriptor();

    public abstract BaseObject2 getTimelineModel();

    public abstract ObjectRef getSession();

    public abstract NamedPropertyHolder getCursorDescriptor();
}

/*
 * The root group over a document. Its track count is read from the document's track list on each
 * call, and its hierarchy answers with this group as the root. A host context is made once from
 * the document and shared by the widgets that show the tracks. The expanded flag and the
 * show-child-tracks flag both start true and stay the same observable values for the group's whole
 * life.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentCore;
import com.drarovan.flt.document.core.iface.GroupHierarchy;
import com.drarovan.flt.document.core.iface.GroupTrack;
import com.drarovan.flt.document.core.iface.HostContext;
import com.drarovan.flt.document.core.iface.WidgetHost;

/**
 * The group of a document's tracks: the root of its hierarchy of groups, which holds the tracks of
 * the document. Whether it shows expanded and whether the mixer shows the tracks of the groups
 * that it holds are flags of its own.
 */
public class TrackGroup implements GroupTrack, WidgetHost {
    private final DocumentCore document;
    /**
     * A lambda that always returns this group, so the root of the hierarchy is always this group.
     */
    private final GroupHierarchy hierarchy = () -> this;
    private final SimpleBooleanValue expanded = new SimpleBooleanValue(true);
    private final SimpleBooleanValue showChildTracks = new SimpleBooleanValue(true);
    private final HostContext context;

    public TrackGroup(final DocumentCore document) {
        this.document = document;
        context = new HostContext(document);
    }

    @Override
    public DocumentCore getRoot() {
        return document;
    }

    /** @return what the widgets that show the group's tracks share. */
    @Override
    public HostContext getContext() {
        return context;
    }

    /** @return the hierarchy of groups, whose root this group is. */
    @Override
    public GroupHierarchy getHierarchy() {
        return hierarchy;
    }

    @Override
    public int getTrackCount() {
        // The count is read live, so tracks added to or removed from the document show at once.
        return document.getTracks().size();
    }

    /** @return null: the document has no clip launcher, so the group has no clip matrix. */
    @Override
    public Object getClipMatrix() {
        return null;
    }

    @Override
    public BooleanValue expandedProperty() {
        return expanded;
    }

    /** @return whether the mixer shows the tracks of the groups that this group holds. */
    public BooleanValue showChildTracks() {
        return showChildTracks;
    }
}

/*
 * Base of image widgets that also act as object-model nodes: a subclass supplies a spec and a
 * node, and every interface getter forwards to one of those two. Set-up takes two calls:
 * initializeNode runs initBase, and finishInitialization then runs init followed by initialize.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.ramona.core.CoreNode;

/**
 * An image widget of the object model that is set up in a document in two steps: the node, then
 * its finishing. It hands its type ({@link #getExpandedDescriptorSpec()}) out under the names of
 * the type views of {@link ImageWidget}, and itself ({@link #getExpandedDescriptor()}) under those
 * of its node views.
 */
public abstract class ExpandedDescriptor extends ImageWidget
        implements CoreNode, FactoryRef, MutedDescriptor, OpenLongPath, ColumnViewItem {

    public abstract ExpandedDescriptorSpec getExpandedDescriptorSpec();

    public abstract ExpandedDescriptor getExpandedDescriptor();

    /** Sets the widget up for the document; the subclass then sets up its own parts. */
    protected void initializeNode(final DocumentContext global, final boolean isCurServer) {
        // An override that does not call this skips initBase.
        initBase();
    }

    /** Ends the set-up: from now on the node is initialized and the widget ready to be shown. */
    public void finishInitialization() {
        init();
        initialize();
    }

    /** @return the widget as its parent's layout places it: its weight is its share of the room. */
    public Widget getLayout() {
        return this;
    }

    @Override
    public LockedDescriptor getLockedDescriptor() {
        // The five type views below all return the same spec, so they always agree with one
        // another.
        return getExpandedDescriptorSpec();
    }

    @Override
    public AbstractPreferences getStyleContext() {
        return getExpandedDescriptorSpec();
    }

    @Override
    public SoloedDescriptor getSoloedDescriptor() {
        return getExpandedDescriptorSpec();
    }

    @Override
    public ChildType getChildType() {
        return getExpandedDescriptorSpec();
    }

    @Override
    public BrowserView getBrowserView() {
        return getExpandedDescriptorSpec();
    }

    @Override
    public CoreNode getPropertyContext() {
        // The four node views below return getExpandedDescriptor() rather than this, so the
        // subclass decides which object answers for the node.
        return getExpandedDescriptor();
    }

    @Override
    public ChildHandle getChildHandle() {
        return getExpandedDescriptor();
    }

    @Override
    public Widget asWidget() {
        return getExpandedDescriptor();
    }

    @Override
    public Object asBaseObject() {
        return getExpandedDescriptor();
    }
}

/*
 * The concrete frame that every ImageWidget factory makes, answering all of ImageWidget's abstract
 * accessors. Accessors that ask for the widget under another interface return the frame itself.
 * The style context, column view, property holder and browser view all come from getBrowserView,
 * which returns the inherited getViewType. The locked and soloed descriptors and the child type
 * are null.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The plain frame that {@link ImageWidget#create(IconWidget, int)} and {@link ImageWidget#wrap}
 * make, which can be the content of a document widget: it has no widget type of its own, so it
 * gives the root type where its type is asked for, and itself where the widget is.
 */
final class ImageFrame extends ImageWidget implements ContentWidget {
    ImageFrame() {
    }

    @Override
    public LockedDescriptor getLockedDescriptor() {
        // Because this is null, every schema getter of ImageWidget, such as getWidgetSchema or
        // getContextView, returns null for a frame.
        return null;
    }

    @Override
    public ImageWidget getImageWidget() {
        return this;
    }

    @Override
    public AbstractPreferences getStyleContext() {
        return getBrowserView();
    }

    @Override
    public CoreNode getPropertyContext() {
        return this;
    }

    @Override
    public SoloedDescriptor getSoloedDescriptor() {
        return null;
    }

    @Override
    public MutedDescriptor getMutedDescriptor() {
        return this;
    }

    @Override
    public ChildType getChildType() {
        return null;
    }

    @Override
    public ChildHandle getChildHandle() {
        return this;
    }

    @Override
    public BrowserView getBrowserView() {
        // The style context, column view and named property holder all pass through here, so
        // changing this changes all of them.
        return getViewType();
    }

    @Override
    public Widget asWidget() {
        return this;
    }

    @Override
    public ColumnView getColumnView() {
        return getBrowserView();
    }

    @Override
    public Object asBaseObject() {
        return this;
    }

    @Override
    public ObjectRef getObjectRef() {
        return this;
    }

    @Override
    public NamedPropertyHolder getNamedPropertyHolder() {
        return getBrowserView();
    }

    @Override
    public Object clone() {
        // The copy is whatever copyWidget makes; super.clone is not called.
        return copyWidget();
    }
}

/*
 * Maps the ImageWidget accessors onto a second set of abstract accessors. Each overridden getter
 * returns what one abstract method supplies, so a subclass implements only the abstract list and
 * every inherited name follows. No state is kept here. Two inherited getters share one source, and
 * the base-object view is returned as a plain Object.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A widget of a {@link SimpleWidgetType}. It hands out itself and its type under the names of the
 * simple widgets; the names of {@link ImageWidget} hand over to them.
 */
public abstract class MutableNode extends ImageWidget {
    public abstract SimpleWidgetType getWidgetType();

    public abstract ContextView getTypeInfo();

    public abstract LockedDescriptor getSettings();

    public abstract SoloedDescriptor getFormat();

    public abstract ChildType getPresentation2();

    public abstract BrowserView getLayout2();

    public abstract ColumnView getStyle2();

    public abstract NamedPropertyHolder getSchema();

    public abstract MutableNode asMutable();

    public abstract CoreNode asRamonaNode();

    public abstract ImageWidget asContainer();

    public abstract MutedDescriptor asValueHolder();

    public abstract ChildHandle asDrawable();

    public abstract BaseObject2 asCollection();

    public abstract ObjectRef asCore();

    /**
     * Every override below is a one-line forward with no null check, so a null from the abstract
     * method reaches the caller unchanged.
     */
    @Override
    public LockedDescriptor getLockedDescriptor() {
        return getSettings();
    }

    @Override
    public ImageWidget getImageWidget() {
        return asContainer();
    }

    /**
     * This shares getLayout2 with getBrowserView below, so changing what getLayout2 returns
     * changes both the style context and the browser view.
     */
    @Override
    public AbstractPreferences getStyleContext() {
        return getLayout2();
    }

    @Override
    public CoreNode getPropertyContext() {
        return asRamonaNode();
    }

    @Override
    public SoloedDescriptor getSoloedDescriptor() {
        return getFormat();
    }

    @Override
    public MutedDescriptor getMutedDescriptor() {
        return asValueHolder();
    }

    @Override
    public ChildType getChildType() {
        return getPresentation2();
    }

    @Override
    public ChildHandle getChildHandle() {
        return asDrawable();
    }

    @Override
    public BrowserView getBrowserView() {
        return getLayout2();
    }

    @Override
    public ColumnView getColumnView() {
        return getStyle2();
    }

    /**
     * The return type is widened to Object, so callers lose the BaseObject2 type and must cast to
     * use it.
     */
    @Override
    public Object asBaseObject() {
        return asCollection();
    }

    @Override
    public ObjectRef getObjectRef() {
        return asCore();
    }

    @Override
    public NamedPropertyHolder getNamedPropertyHolder() {
        return getSchema();
    }
}

/*
 * An adapter base for TooltipBorder that answers many view and descriptor interfaces by returning
 * either the shared TooltipBorderType.INSTANCE or this object as a TooltipBorder. getBorderWidget
 * routes this through the type's toWidget; the overrides that return an instance, clone included,
 * delegate to it, and the rest return getWidgetType.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

public abstract class TooltipBorderBase
    extends ImageWidget
    implements BorderProvider
{
    protected TooltipBorderBase()
    {
    }

    /**
     * This empty hook is called by TooltipBorder.initialize between initBase and setting the
     * padding.
     */
    protected final void initHook()
    {
    }

    public TooltipBorder getBorderWidget()
    {
        // The cast to TooltipBorder requires every instance of this class to be a TooltipBorder;
        // any other subclass would throw ClassCastException here.
        return (TooltipBorder) TooltipBorderType.INSTANCE.toWidget((CoreNode) (TooltipBorder) this);
    }


    public TooltipBorderType getWidgetType()
    {
        return TooltipBorderType.INSTANCE;
    }

    @Override
    public void validate() throws InvariantFailedException
    {
        super.validate();
    }

    @Override
    public LockedDescriptor getLockedDescriptor()
    {
        return getWidgetType();
    }

    @Override
    public ImageWidget getImageWidget()
    {
        return getBorderWidget();
    }

    @Override
    public AbstractPreferences getStyleContext()
    {
        return getWidgetType();
    }

    @Override
    public CoreNode getPropertyContext()
    {
        return getBorderWidget();
    }

    @Override
    public SoloedDescriptor getSoloedDescriptor()
    {
        return getWidgetType();
    }

    @Override
    public MutedDescriptor getMutedDescriptor()
    {
        return getBorderWidget();
    }


    @Override
    public ChildType getChildType()
    {
        return getWidgetType();
    }

    @Override
    public ChildHandle getChildHandle()
    {
        return getBorderWidget();
    }

    @Override
    public BrowserView getBrowserView()
    {
        return getWidgetType();
    }


    @Override
    public Widget asWidget()
    {
        return getBorderWidget();
    }


    @Override
    public ColumnView getColumnView()
    {
        return getWidgetType();
    }


    @Override
    public BaseObject2 asBaseObject()
    {
        return getBorderWidget();
    }

    @Override
    public ObjectRef getObjectRef()
    {
        return getBorderWidget();
    }

    @Override
    public NamedPropertyHolder getNamedPropertyHolder()
    {
        return getWidgetType();
    }

    @Override
    public Object clone()
    {
        return getBorderWidget();
    }


}

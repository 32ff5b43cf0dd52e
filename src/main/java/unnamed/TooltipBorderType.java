/*
 * A singleton descriptor for tooltip border widgets, registered as "tooltip_border_widget" with
 * the default flags. Every factory method builds a TooltipBorder: the new* methods call the bare
 * constructor, while the createDefault* methods go through TooltipBorder.create, so those
 * instances are initialized and checked for validity.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

public class TooltipBorderType extends LockedDescriptor
{
    public static final TooltipBorderType INSTANCE = new TooltipBorderType();

    private TooltipBorderType()
    {
        super("tooltip_border_widget", 2085);
    }

    @Override
    public void initDefaults()
    {
        // Only the default flags are registered, with nothing specific to this type.
        register(LockedDescriptor.DEFAULT_FLAGS);
    }


    @Override
    protected void collect(List children)
    {
        super.collect(children);
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public Class getWidgetClass()
    {
        return TooltipBorder.class;
    }

    /**
     * Widgets from newWidget skip initialize and init, unlike those from createDefaultWidget.
     */
    protected TooltipBorder newWidget()
    {
        return new TooltipBorder();
    }

    @Override
    public boolean isLeaf()
    {
        return true;
    }

    public TooltipBorder createDefaultWidget()
    {
        return TooltipBorder.create();
    }

    @Override
    protected ImageWidget newImageWidget()
    {
        return newWidget();
    }

    @Override
    protected MutedDescriptor newDescriptor()
    {
        return newWidget();
    }

    @Override
    protected ObjectRef newRef()
    {
        return newWidget();
    }

    @Override
    public ObjectRef createDefaultRef()
    {
        return createDefaultWidget();
    }

    @Override
    public MutedDescriptor createDefaultDescriptor()
    {
        return createDefaultWidget();
    }

    @Override
    public ImageWidget createDefaultImageWidget()
    {
        return createDefaultWidget();
    }
}

/*
 * Layout box that always reports vertical orientation. create builds an instance, runs setup and
 * then updateLayout through initialize, and then calls layout. With assertions enabled, it checks
 * the root node with Assertions5.isTrue before returning the box.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

public class VerticalLayoutBox extends LayoutBox
{
    static final boolean assertionsDisabled = !VerticalLayoutBox.class.desiredAssertionStatus();
    
    public static VerticalLayoutBox create(DocumentNode node, boolean flag)
    {
        VerticalLayoutBox box = new VerticalLayoutBox();
        box.initialize(node, flag);
        box.layout();
        if(!assertionsDisabled && !Assertions5.isTrue(box.getRootNode()))
            throw new AssertionError();
        else
            return box;
    }
    
    protected VerticalLayoutBox() {}
    
    protected final void initialize(DocumentNode node, boolean flag)
    {
        super.setup(node, flag);
        updateLayout();
    }
    
    @Override
    public Orientation getOrientation()
    {
        return Orientation.VERTICAL;
    }
}

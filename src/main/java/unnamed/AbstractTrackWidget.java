/*
 * Routes every typed accessor of a mixer track group widget to one place. Each type getter returns
 * the MixerTrackGroupWidgetType singleton. Each node getter, and clone, returns asTrackWidget,
 * which casts this to MixerTrackGroupWidget and passes it to that singleton's adapt. The GUI
 * widget, layout, style, cell, view, widget, container and object-reference interfaces therefore
 * all agree on one type and one instance. checkInvariants adds nothing beyond the superclass
 * checks.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

public abstract class AbstractTrackWidget
  extends GuiWidgetNode
  implements TrackGroupWidgetNode
{
  protected final void lockLayout()
  {
  }
  
  /**
   * The cast throws ClassCastException if the concrete subclass is not a MixerTrackGroupWidget.
   */
  public MixerTrackGroupWidget asTrackWidget()
  {
    return (MixerTrackGroupWidget)MixerTrackGroupWidgetType.INSTANCE.adapt((CoreNode)((MixerTrackGroupWidget)this));
  }
  
  public MixerTrackGroupWidgetType getType()
  {
    return MixerTrackGroupWidgetType.INSTANCE;
  }
  
  @Override
  public void checkInvariants()
    throws InvariantFailedException
  {
    super.checkInvariants();
  }
  
  @Override
  public GuiWidgetNodeType getGuiWidgetNodeType()
  {
    return this.getType();
  }
  
  @Override
  public GuiWidgetNode getGuiWidgetNode()
  {
    return this.asTrackWidget();
  }
  
  @Override
  public CoreNodeType getNodeType()
  {
    return this.getType();
  }
  
  @Override
  public CoreNode getNode()
  {
    return this.asTrackWidget();
  }
  
  @Override
  public LayoutNodeType getLayoutNodeType()
  {
    return this.getType();
  }
  
  @Override
  public LayoutNode getLayoutNode()
  {
    return this.asTrackWidget();
  }
  
  @Override
  public StyledNodeType getStyledNodeType()
  {
    return this.getType();
  }
  
  @Override
  public StyledNode getStyledNode()
  {
    return this.asTrackWidget();
  }
  
  @Override
  public CellDescriptorType getDescriptorType()
  {
    return this.getType();
  }
  
  @Override
  public CellDescriptor getDescriptor()
  {
    return this.asTrackWidget();
  }
  
  @Override
  public ViewNodeType getViewNodeType()
  {
    return this.getType();
  }
  
  @Override
  public ViewNode getViewNode()
  {
    return this.asTrackWidget();
  }
  
  @Override
  public WidgetType getWidgetType()
  {
    return this.getType();
  }
  
  @Override
  public Widget getWidget()
  {
    return this.asTrackWidget();
  }
  
  @Override
  public NodeContainerType getContainerType()
  {
    return this.getType();
  }
  
  @Override
  public NodeContainer getContainer()
  {
    return this.asTrackWidget();
  }
  
  @Override
  public ObjectRef getObjectRef()
  {
    return this.asTrackWidget();
  }
  
  @Override
  public ObjectRefType getObjectRefType()
  {
    return this.getType();
  }
  
  @Override
  public Object clone()
  {
    // Returns the adapted view instead of calling super.clone.
    return this.asTrackWidget();
  }
  
  protected AbstractTrackWidget() {}
}

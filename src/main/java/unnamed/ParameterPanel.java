/*
 * On bind, looks up a TrackNode from the model root's document root and attaches its parameter
 * model to the slot, clearing the slot when none is found.
 */
package unnamed;

import com.drarovan.ramona.core.NodeLookup;

public class ParameterPanel extends PanelBase
{
   /** The type of the node whose parameters the panel shows. */
   private final Class<?> targetType = TrackNode.class;

   public static ParameterPanel create(final PanelContext context)
   {
      final ParameterPanel self = new ParameterPanel();
      self.init(context);
      self.completeInit();
      assert Assertions4.check(self.isComplete());
      return self;
   }

   protected ParameterPanel()
   {
   }

   protected final void init(final PanelContext context)
   {
      super.initPanel();
      setModel(context.getSession().getModel());
   }

   @Override
   public void bind(PanelSlot owner, PanelModel model)
   {
      final ModelRoot root = model.getRoot();
      final TrackNode trackNode;
      // A model with no root is handled like a missing track node, so the slot is cleared.
      if (root != null)
      {
         trackNode = (TrackNode)NodeLookup.find(root.getDocument().getRoot(), targetType);
      }
      else
      {
         trackNode = null;
      }

      if (trackNode == null)
         owner.clear();
      else
         trackNode.getParameterModel().attach((PanelView)owner);
   }
}

/*
 * A singleton object type named "multisample_velocity_range_list_widget" with id 3385 and parent
 * BASE. Its instances are MultisampleVelocityRangeList objects, and it is not visible and labelled
 * "atom". createDescriptor and createObject both go through createWidget, so each call makes a new
 * instance. addAttributes and finishInitialization only delegate to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

public class MultisampleVelocityRangeListWidget extends ObjectType
{
   public static final MultisampleVelocityRangeListWidget INSTANCE = new MultisampleVelocityRangeListWidget();

   private MultisampleVelocityRangeListWidget()
   {
      super("multisample_velocity_range_list_widget", 3385);
   }

   @Override
   public void initialize()
   {
      setParent(ObjectType.BASE);
   }

   @Override
   protected void addAttributes(List context)
   {
      super.addAttributes(context);
   }

   @Override
   public void finishInitialization()
   {
      super.finishInitialization();
   }

   @Override
   public Class getInstanceClass()
   {
      return MultisampleVelocityRangeList.class;
   }

   protected MultisampleVelocityRangeList createWidget()
   {
      return new MultisampleVelocityRangeList();
   }

   @Override
   public boolean isVisible()
   {
      return false;
   }

   @Override
   public String getLabel()
   {
      return "atom";
   }

   @Override
   protected CellDescriptor createDescriptor()
   {
      return createWidget();
   }

   @Override
   protected ObjectRef createObject()
   {
      return createWidget();
   }
}

/*
 * Invalidates the watched model just before either of two attributes changes: a string property
 * whose id is 3284, or a mode setting whose id is 24. Changes to any other attribute leave the
 * model alone.
 */
package unnamed;

import com.drarovan.ramona.core.AttributeListenerAdapter;
import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.ObjectRef;

class AttributeChangeGuard extends AttributeListenerAdapter
{
   final WatchedModel owner;

   AttributeChangeGuard(final WatchedModel model)
   {
      owner = model;
   }

   @Override
   public void aboutToChangeAttributeValue(
      final StringProperty attribute,
      final ObjectRef object,
      final String newValue)
   {
      if (attribute.getId() == 3284)
         WatchedModel.invalidate(owner);
   }

   @Override
   public void aboutToChangeAttributeValue(
      final ModeSetting mode,
      final ObjectRef object,
      final EnumValue value)
   {
      if (mode.getId() == 24)
         WatchedModel.invalidate(owner);
   }
}

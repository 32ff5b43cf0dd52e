/*
 * Singleton enum attribute type named "vertical_alignment" with id 1697, whose values are the
 * VerticalAlignment constants in declaration order. bindEntry links each entry's constant back to
 * that entry.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

public class VerticalAlignmentSetting extends EnumAttributeType
{
   public static final VerticalAlignmentSetting INSTANCE = new VerticalAlignmentSetting();

   private VerticalAlignmentSetting()
   {
      super("vertical_alignment", 1697);
   }

   public VerticalAlignment[] getValues()
   {
      return VerticalAlignment.values();
   }

   @Override
   protected void bindEntry(final EnumEntry device)
   {
      ((VerticalAlignment)device.getEnumValue()).setDevice(device);
   }

   @Override
   public EnumValue[] getEnumValues()
   {
      return getValues();
   }
}

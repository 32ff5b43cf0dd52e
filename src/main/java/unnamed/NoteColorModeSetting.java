/*
 * Singleton enum attribute type whose values are the NoteColorMode constants in declaration order.
 * bindEntry links each entry's constant back to that entry.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

public class NoteColorModeSetting extends EnumAttributeType
{
   public static final NoteColorModeSetting INSTANCE = new NoteColorModeSetting();

   private NoteColorModeSetting()
   {
      super("note_color_mode", 3371);
   }

   public NoteColorMode[] getValues()
   {
      return NoteColorMode.values();
   }

   @Override
   protected void bindEntry(final EnumEntry device)
   {
      ((NoteColorMode)device.getEnumValue()).setDevice(device);
   }

   @Override
   public EnumValue[] getEnumValues()
   {
      return getValues();
   }
}

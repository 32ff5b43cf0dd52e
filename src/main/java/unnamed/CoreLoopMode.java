/*
 * Three loop modes with fixed numbers and labels, exposed through EnumValue under type id 960 and
 * lookup path "float_core.loop_mode". Each constant is bound once to its entry through setDevice,
 * and toDescriptor then returns that entry's descriptor.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

public enum CoreLoopMode implements EnumValue
{
   OFF(0, "off"),
   LOOP(1, "loop"),
   PING_PONG(2, "ping_pong");

   private CoreLoopMode(final int value, final String label)
   {
      assert label != null;
      assert !label.isEmpty();
      this.value = value;
      this.label = label;
   }

   @Override
   public int getValue()
   {
      return value;
   }

   @Override
   public String getLabel()
   {
      return label;
   }

   @Override
   public int getTypeId()
   {
      return 960;
   }

   @Override
   public String getLookupPath()
   {
      return "float_core.loop_mode";
   }

   @Override
   public EnumEntry getDevice()
   {
      return device;
   }

   /**
    * Binding happens once: with assertions on, a null entry or a second call fails; with them off,
    * a later call replaces the entry.
    */
   public void setDevice(final EnumEntry device)
   {
      assert device != null;
      assert this.device == null;
      this.device = device;
   }

   @Override
   public Descriptor toDescriptor()
   {
      assert device != null;
      return device != null ? device.descriptor() : null;
   }

   private final int value;
   private final String label;
   private EnumEntry device;
}

/*
 * On load, reads the integer stored under "VST.magic" and keeps it for getMagic, which returns 0
 * until load has run.
 */
package unnamed;

public class VstMagicParameter extends PluginParameter
{
   protected VstMagicParameter(
      final PluginContext context,
      final String name,
      final long appSpecific,
      final long options)
   {
      super(context, name, appSpecific, options);
   }

   @Override
   protected void load()
   {
      magic = readInt("VST.magic");
   }

   public int getMagic()
   {
      return magic;
   }

   private int magic;
}

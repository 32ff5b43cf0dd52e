/*
 * Singleton atom, reached only through INSTANCE because the constructor is private, registered
 * with "xor_atom" and 299 and listed under "logic". It reports itself shared and not editable and
 * names XorProcessor as its processor class. getObjectRef returns XorProcessor.create() on each
 * call, while createObjectRef builds a new XorProcessor through createDevice.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.CoreObject;

public class XorAtom extends Atom
{
   private XorAtom()
   {
      super("xor_atom", 299);
   }

   @Override
   public void setup()
   {
      setup(EMPTY_LIST);
   }

   @Override
   protected void setup(final List subnodes)
   {
      super.setup(subnodes);
   }

   @Override
   public void teardown()
   {
      super.teardown();
   }

   @Override
   public Class processorClass()
   {
      return XorProcessor.class;
   }

   protected XorProcessor createDevice()
   {
      return new XorProcessor();
   }

   @Override
   public boolean isShared()
   {
      return true;
   }

   public XorProcessor sharedDevice()
   {
      return XorProcessor.create();
   }

   @Override
   public boolean isEditable()
   {
      return false;
   }

   @Override
   public String getCategory()
   {
      return "logic";
   }

   @Override
   public CoreObject getObjectRef()
   {
      return sharedDevice();
   }

   @Override
   protected CoreObject createObjectRef()
   {
      return createDevice();
   }

   public static final XorAtom INSTANCE = new XorAtom();
}

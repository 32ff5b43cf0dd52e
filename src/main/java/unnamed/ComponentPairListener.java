/*
 * Keeps the connection's listener on whichever value target a parameter holds. On each change the
 * listener leaves the old target and joins the new one, and either side may be null.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Connection;
import com.drarovan.flt.document.core.iface.ValueTarget;

class ComponentPairListener implements ParamListener
{

   ComponentPairListener(Connection connection)
   {
      owner = connection;
   }

   public void handle(ParamEvent event)
   {
      ValueTarget oldvt = (ValueTarget)event.getOldValue();
      ValueTarget newvt = (ValueTarget)event.getNewValue();
      if (oldvt != null)
      {
         oldvt.removeListener(owner.listener);
      }
      if (newvt != null)
      {
         newvt.addListener(owner.listener);
      }
   }

   @Override
   public void eventOccurred(Object o)
   {
      handle((ParamEvent)o);
   }

   final Connection owner;
}

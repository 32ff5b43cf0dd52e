/*
 * Forwards a double edit to the parameter at this adapter's index on every node, walking the nodes
 * through the owning ParameterWidgetBase.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ParameterRef;
import java.util.function.BiConsumer;

class DoubleParamAdapter extends DoubleSettingBase {
   /**
    * Node-info index of the wrapped parameter, compared against each node's parameters.
    */
   final int index;
   final ParameterWidgetBase owner;

   DoubleParamAdapter(ParameterWidgetBase owner, IntegerSetting setting, int index) {
      super(setting);
      this.owner = owner;
      this.index = index;
   }

   @Override
   public void setDoubleValue(double value) {
      this.owner.forEachNodeWithIndex(this.index, (BiConsumer<CoreNode, ParameterRef>)(node, param) -> {
         param.setValue(value);
      });
   }
}

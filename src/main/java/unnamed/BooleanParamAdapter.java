/*
 * Forwards a boolean edit to all nodes: the owning ParameterWidgetBase visits each node's
 * parameter whose node-info index matches this adapter's index, and each of those gets the value.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ParameterRef;
import java.util.function.BiConsumer;

class BooleanParamAdapter extends BooleanSettingBase {
   final int index;
   final ParameterWidgetBase owner;

   BooleanParamAdapter(ParameterWidgetBase owner, BooleanSetting setting, int index) {
      super(setting);
      this.owner = owner;
      this.index = index;
   }

   public void setBooleanValue(Boolean value) {
      this.owner.forEachNodeWithIndex(this.index, (BiConsumer<CoreNode, ParameterRef>)(node, param) -> {
         param.setValue(value);
      });
   }

   @Override
   public void setValue(Object value) {
      // A non-null argument that is not a Boolean throws ClassCastException here, before any node
      // is written.
      this.setBooleanValue((Boolean)value);
   }
}

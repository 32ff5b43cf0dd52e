/*
 * Forwards a string edit to the parameter with this adapter's index on every node, through the
 * owning ParameterWidgetBase's node walk.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ParameterRef;
import java.util.function.BiConsumer;

class StringParamAdapter extends StringDataSourceBase {
   final int index;
   final ParameterWidgetBase owner;

   StringParamAdapter(ParameterWidgetBase owner, DataSource source, int index) {
      super(source);
      this.owner = owner;
      this.index = index;
   }

   public void setStringValue(String value) {
      this.owner.forEachNodeWithIndex(this.index, (BiConsumer<CoreNode, ParameterRef>)(node, param) -> {
         param.setValue(value);
      });
   }

   @Override
   public void setValue(Object value) {
      // A non-null argument that is not a String throws ClassCastException here, before any node
      // is written.
      this.setStringValue((String)value);
   }
}

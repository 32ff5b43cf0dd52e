/*
 * Wraps a PlayModeParam but sends every edit through the owner. setValue keeps no value itself; it
 * writes the value into the parameter at the fixed index of each node that the owner visits.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ParameterRef;
import com.drarovan.ramona.core.PlayModeParam;
import java.util.function.BiConsumer;

/**
 * An enum parameter whose edits go to the parameter at its index in every node of the owner's
 * nodes source.
 */
class PlayModeParamAdapter extends BooleanSettingBase {
    final int index;
    final ParameterWidgetBase owner;

    PlayModeParamAdapter(final ParameterWidgetBase owner, final PlayModeParam param, final int index) {
        super(param);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void setValue(final Object value) {
        owner.forEachNodeWithIndex(index, (BiConsumer<CoreNode, ParameterRef>) (node, param) -> param.setValue(value));
    }
}

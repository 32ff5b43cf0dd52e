/*
 * Binding that copies the source item's value into the target only when owner is null; with a
 * non-null owner applyTo leaves the target unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.BindingBase;
import com.drarovan.ramona.core.ValueTarget;

final class ViewBindingHolder extends BindingBase {

    final ItemOwner owner;

    final ActiveItem source;

    ViewBindingHolder(ItemOwner itemOwner, ActiveItem activeItem) {
        super();
        owner = itemOwner;
        source = activeItem;
    }

    @Override
    protected void applyTo(ValueTarget target) {
        if (owner == null)
            target.set(source.getValue());
    }

}

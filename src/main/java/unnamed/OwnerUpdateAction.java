/*
 * Update action that, when collecting, registers the owner's soloed descriptor with the action
 * context.
 */
package unnamed;

class OwnerUpdateAction extends com.drarovan.ramona.core.UpdateAction {
    final Owner owner;

    OwnerUpdateAction(Owner owner) {
        this.owner = owner;
    }

    @Override
    protected void collect(com.drarovan.ramona.core.ActionContext context) {
        context.register(this.owner.getSoloedDescriptor());
    }
}

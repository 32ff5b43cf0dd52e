/*
 * Change handler whose every change event calls Owner.refresh on its stored owner.
 */
package unnamed;

class OwnerCallback extends ChangeHandler
{
    final Owner owner;

    OwnerCallback(final Owner owner) {
        this.owner = owner;
    }

    @Override
    protected void onChange(final ChangeEvent event) {
        Owner.refresh(this.owner);
    }
}

/*
 * Accepts an item only when it is not hidden; an item that is not Hideable fails the cast with
 * ClassCastException.
 */
package unnamed;

final class NotHiddenPredicate implements WidgetPredicate {

    public boolean acceptsItem(Hideable item) {
        return !item.isHidden();
    }

    @Override
    public boolean accepts(Object item) {
        return this.acceptsItem((Hideable) item);
    }

}

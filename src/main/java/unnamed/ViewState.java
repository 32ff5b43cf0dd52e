/*
 * Wraps one observable Boolean, starting at FALSE, and attaches listeners straight to that value.
 */
package unnamed;

/**
 * The view state of an element: whether it shows expanded. Listeners are told of each change.
 */
public class ViewState
{
    private final ObservableValue<Boolean> expanded = new ObservableValue<>(Boolean.FALSE);

    public ObservableValue<Boolean> getExpandedState()
    {
        return expanded;
    }

    public boolean isExpanded()
    {
        // Comparing against TRUE makes a null stored value read as collapsed instead of failing on
        // unboxing.
        return Boolean.TRUE.equals(expanded.get());
    }

    public void addStateListener(final ValueListener listener)
    {
        expanded.addListener(listener);
    }

    public void removeStateListener(final ValueListener listener)
    {
        expanded.removeListener(listener);
    }
}

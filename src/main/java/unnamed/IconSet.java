/*
 * Holds one observable boolean, initially false, that the header icon's state is read from and
 * written to.
 */
package unnamed;

/**
 * The state that a view's first header icon shows: whether the view shows its inputs and outputs.
 */
public class IconSet {
    private final ObservableValue<Boolean> icon = new ObservableValue<>(Boolean.FALSE);

    public ObservableValue<Boolean> getIcon() {
        return icon;
    }
}

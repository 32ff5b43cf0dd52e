package unnamed;

/**
 * The target that edits go to at present.
 */
public class TargetSelection {
    private Target current;

    public Target getCurrent() {
        return current;
    }

    public void setCurrent(final Target target) {
        this.current = target;
    }
}

/*
 * A parameter listener that ignores the event object and forwards every occurrence to the
 * onSourceChanged of its one DerivedStringValue.
 */
package unnamed;

/**
 * Tells a {@link DerivedStringValue} that its source changed.
 */
final class SourceChangeListener implements ParamListener {
    private final DerivedStringValue owner;

    SourceChangeListener(final DerivedStringValue owner) {
        this.owner = owner;
    }

    @Override
    public void eventOccurred(final Object event) {
        owner.onSourceChanged();
    }
}

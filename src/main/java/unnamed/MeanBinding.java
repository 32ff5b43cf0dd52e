/*
 * Exposes the target's mean property as a readable, writable and observable data source: reads
 * return the property's current value, and writes store the number given.
 */
package unnamed;

/**
 * The mean of the distribution editor's target, as the value of its slider.
 */
class MeanBinding implements DataSource {
    private final DistributionEditor editor;
    private final DistributionTarget param;

    MeanBinding(final DistributionEditor editor, final DistributionTarget param) {
        this.editor = editor;
        this.param = param;
    }

    @Override
    public Object getValue() {
        return param.meanProperty().get();
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isSettable() {
        return true;
    }

    @Override
    public void setValue(final Object value) {
        // Accepts any Number, so an Integer 3 becomes 3.0; a value of another type throws
        // ClassCastException, and null throws NullPointerException.
        param.meanProperty().set(((Number) value).doubleValue());
    }
}

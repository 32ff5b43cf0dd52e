/*
 * Read-only string value derived from another DataSource through transform. getValue recomputes
 * from the source on every call, while change notices are forwarded only while at least one
 * listener is registered: the first addListener subscribes to the source, and the removal that
 * drops the count to zero unsubscribes.
 */
package unnamed;

public abstract class DerivedStringValue extends ListenerList implements DataSource {
    private DataSource source;
    /**
     * Last transformed text sent to listeners, used as the old value in the next notice; null
     * until the first source change.
     */
    private String cachedText;
    private int listenerCount;
    private final ParamListener sourceListener = new SourceChangeListener(this);

    public DerivedStringValue(DataSource source) {
        this.source = source;
    }

    public String computeValue() {
        return this.transform((String)this.source.getValue());
    }

    protected abstract String transform(String text);

    @Override
    public boolean isSettable() {
        return false;
    }

    public void setText(String text) {
        // Writes are rejected: setValue routes here, and the assert fails when assertions are
        // enabled; otherwise nothing happens.
        assert Guard.check(false);

    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public void addListener(ValueListener listener) {
        super.addListener(listener);
        if (this.listenerCount == 0) {
            this.attachSource();
        }

        ++this.listenerCount;
    }

    protected void attachSource() {
        if (this.source.isObservable()) {
            this.source.addListener(this.sourceListener);
        }

    }

    @Override
    public void removeListener(ValueListener listener) {
        --this.listenerCount;
        if (this.listenerCount == 0) {
            this.detachSource();
        }

        super.removeListener(listener);
    }

    protected void detachSource() {
        if (this.source.isObservable()) {
            this.source.removeListener(this.sourceListener);
        }

    }

    protected void onSourceChanged() {
        String text = this.transform((String)this.source.getValue());
        this.fireValueChanged(this, text, this.cachedText);
        this.cachedText = text;
    }

    @Override
    public void setValue(Object value) {
        this.setText((String)value);
    }

    @Override
    public Object getValue() {
        return this.computeValue();
    }
}

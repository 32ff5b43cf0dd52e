package unnamed;

/**
 * A read-only wrapper for a value object that registers with the wrapped value while it has
 * listeners of its own.
 */
public abstract class ObservableValueWrapper
		extends ValueChangeSupport
		implements BooleanSetting {
	public static int DEFAULT_LIMIT = 20;
	private final BooleanSetting source;
	Object cachedValue;
	private ValueListener sourceListener = new ListenerForwarder(this);

	protected ObservableValueWrapper(BooleanSetting value) {
		assert Assertions6.check(value != null);
		this.source = value;
		// The value last told to the listeners; getValue reads the source itself.
		this.cachedValue = this.source.getValue();
	}

	/**
	 * @see unnamed.ValueChangeSupport#addListener(unnamed.ValueListener)
	 */
	@Override
	public void addListener(ValueListener listener) {
		super.addListener(listener);
		// Register with the source only on the step from zero to one listener, so it is added
		// once.
		if (this.mListeners != null
				&& this.mListeners.size() == 1
				&& this.source.isObservable()) {
			this.source.addListener(this.sourceListener);
		}
	}

	/**
	 * @see unnamed.ValueChangeSupport#removeListener(unnamed.ValueListener)
	 */
	@Override
	public void removeListener(ValueListener listener) {
		super.removeListener(listener);
		// Unregister once the last listener leaves, so an unobserved wrapper holds no registration
		// on the source.
		if ((this.mListeners == null || this.mListeners.isEmpty()) && this.source.isObservable()) {
			this.source.removeListener(this.sourceListener);
		}
	}

	protected abstract int computeCount();

	@Override
	public Object getValue() {
		return this.source.getValue();
	}

	@Override
	public boolean isObservable() {
		return this.source.isObservable();
	}

	@Override
	public boolean isSettable() {
		return false;
	}

	@Override
	public void setValue(Object newValue) {
		// Read-only: writes always fail, matching isSettable.
		throw new IllegalStateException("Causality be damned");
	}
}

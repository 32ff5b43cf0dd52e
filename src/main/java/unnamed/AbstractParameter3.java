/*
 * Abstract parameter node that stores nine observable values (enabled, amount, longValue,
 * selected, visible, bypassed, ratio, ready, armed), four bindings, and five trigger actions, all
 * keyed through the schema returned by getSchema. Every value is written along one path: setX
 * opens a ChangeRecorder, logs the ref and the new value, then calls applyX, which calls storeX.
 * storeX changes state only when the value differs, then runs the onXChanged hook and fires that
 * value's ListenerList. Subclasses supply the bindings, newInstance, createWith and the
 * onReset/onUpdate/onFlush/onCommit/onCancel hooks. The adapter methods at the end route the view
 * interfaces to these members.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.DoubleParam;
import com.drarovan.ramona.core.NameParam;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ParameterRef;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * A concrete subclass must implement the four createXBinding factories, newInstance, createWith
 * and the five trigger hooks; every keyed method here also needs getSchema to return a schema,
 * since this class's own version throws.
 */
public abstract class AbstractParameter3 extends ParameterCopy implements Parameterized, ParameterView

{
	
	/**
	 * The four bindings are null until attachBindings or deserialize creates them, so their
	 * getters and the view adapters below return null before that.
	 */
	protected RangeParameter primaryBinding;
	protected SecondaryBinder secondaryBinding;
	/**
	 * Each ListenerList stays null until the first addXListener call, and storeX skips firing
	 * while it is null, so unobserved values never allocate a list.
	 */
	protected ListenerList enabledListeners;
	protected boolean enabled = false;
	protected ListenerList amountListeners;
	/**
	 * These initializers are the starting values; storeX treats them as the baseline, so setting
	 * amount to 0.01 on a fresh instance records nothing and fires nothing.
	 */
	protected double amount = 0.01d;
	protected ListenerList longListeners;
	/**
	 * Both longValue and ratio start at -1, so setting either to -1 first is a no-op, while any
	 * other value counts as a change.
	 */
	protected long longValue = -1L;
	protected ListenerList selectedListeners;
	protected boolean selected = false;
	protected ListenerList visibleListeners;
	/**
	 * visible, ready and armed start true, so only a false argument to their setters changes state
	 * on a new instance.
	 */
	protected boolean visible = true;
	protected ListenerList bypassedListeners;
	protected boolean bypassed = false;
	protected ListenerList ratioListeners;
	protected double ratio = -1d;
	protected LinkBinder linkBinding;
	protected Item sinkBinding;
	protected ListenerList readyListeners;
	protected boolean ready = true;
	protected ListenerList armedListeners;
	protected boolean armed = true;
	
	protected AbstractParameter3()
	{
	}
	
	/**
	 * Final and empty, so subclasses cannot hook into it; the reset action that records a trigger
	 * and runs onReset is reset2.
	 */
	protected final void reset()
	{
	}
	
	/**
	 * Runs the superclass step first, then creates all four bindings before binding any of them,
	 * each to its own schema key with this node as owner; this method overwrites existing bindings
	 * without checking for null.
	 */
	@Override
	protected void attachBindings()
	{
		super.attachBindings();
		primaryBinding = createPrimaryBinding();
		secondaryBinding = createSecondaryBinding();
		linkBinding = createLinkBinding();
		sinkBinding = createSinkBinding();
		// getSchema is called here, so it must already return a schema at this point or attachment
		// throws.
		primaryBinding.bind(getSchema().primaryKey(), this);
		secondaryBinding.bind(getSchema().secondaryKey(), this);
		linkBinding.bind(getSchema().linkKey(), this);
		sinkBinding.bind(getSchema().sinkKey(), this);
	}
	
	protected abstract RangeParameter createPrimaryBinding();
	
	protected abstract SecondaryBinder createSecondaryBinding();
	
	protected abstract LinkBinder createLinkBinding();
	
	protected abstract Item createSinkBinding();
	
	@Override
	public void deserialize(final DocumentReader reader) throws InvalidDocumentException
	{
		// After the superclass reads the document, each binding that is still null is created and
		// bound, so a node read without attachBindings ends up with the same four bindings, while
		// bindings that already exist are kept as they are.
		super.deserialize(reader);
		if(this.primaryBinding == null)
		{
			this.primaryBinding = createPrimaryBinding();
			this.primaryBinding.bind(getSchema().primaryKey(), this);
		}
		if(this.secondaryBinding == null)
		{
			this.secondaryBinding = createSecondaryBinding();
			this.secondaryBinding.bind(getSchema().secondaryKey(), this);
		}
		if(this.linkBinding == null)
		{
			this.linkBinding = createLinkBinding();
			this.linkBinding.bind(getSchema().linkKey(), this);
		}
		if(this.sinkBinding == null)
		{
			this.sinkBinding = createSinkBinding();
			this.sinkBinding.bind(getSchema().sinkKey(), this);
		}
	}
	
	public abstract ParameterCopy newInstance();
	
	/**
	 * As written this throws IllegalStateException on every call, so each ref getter, each storeX
	 * that records a change, and both binding paths fail unless a subclass overrides it.
	 */
	public ParameterSchema getSchema()
	{
		throw new IllegalStateException();
	}
	
	public RangeParameter getPrimaryBinding()
	{
		return this.primaryBinding;
	}
	
	public SecondaryBinder getSecondaryBinding()
	{
		return this.secondaryBinding;
	}
	
	public BooleanParameterRef getEnabledRef()
	{
		assert DebugAssert.check(isOwnerThread());
		// A new ref object is built on every call, so callers should not compare refs by identity.
		return new BooleanParameterRef(this, getSchema().enabledKey());
	}
	
	@Override
	public boolean isEnabled()
	{
		assert DebugAssert.check(isOwnerThread());
		return this.enabled;
	}
	
	@Override
	public final void setEnabled(final boolean enabled)
	{
		assert DebugAssert.check(isOwnerThread());
		// The recorder may be null, and both the add and the end calls are guarded. With no
		// recorder the value is still applied, only without being logged.
		final ChangeRecorder u_ = ChangeRecorder.open(this);
		if(u_ != null)
			u_.add(getEnabledRef(), enabled);
		applyEnabled(enabled);
		if(u_ != null)
			u_.end();
	}
	
	protected void applyEnabled(final boolean enabled)
	{
		assert DebugAssert.check(isOwnerThread());
		storeEnabled(enabled);
	}
	
	protected void storeEnabled(final boolean enabled)
	{
		assert DebugAssert.check(isOwnerThread());
		// Equal values return at once, so repeated calls with the same value never record a change
		// and never notify listeners.
		if(enabled != this.enabled)
		{
			// The change is recorded under the schema key before the field is assigned, while the
			// old value is still in place.
			recordChange(getSchema().enabledKey(), this, enabled);
			final boolean u_ = this.enabled;
			this.enabled = enabled;
			// The field already holds the new value when the hook runs, and the hook runs before
			// listeners, so listeners see any side effects of the hook; the old value is passed
			// explicitly.
			this.onEnabledChanged(u_);
			if(this.enabledListeners != null)
				this.enabledListeners.fireValueChanged(getEnabledRef(), enabled, u_);
		}
	}
	
	protected void onEnabledChanged(final boolean oldValue)
	{
		assert DebugAssert.check(isOwnerThread());
	}
	
	@Override
	public void addEnabledListener(final ValueListener listener)
	{
		assert DebugAssert.check(listener != null);
		assert DebugAssert.check(isOwnerThread());
		// Listeners are meant to be added only while the node is not frozen; in debug builds this
		// is asserted, and without assertions it is not enforced here.
		assert DebugAssert.check(!isFrozen());
		// The list is created lazily on the first add.
		if(this.enabledListeners == null)
			this.enabledListeners = new ListenerList();
		this.enabledListeners.addListener(listener);
	}
	
	@Override
	public void removeEnabledListener(final ValueListener listener)
	{
		assert DebugAssert.check(isOwnerThread());
		// Removing before any add trips this assertion in debug builds, but with assertions off
		// the null guard below turns the call into a no-op.
		assert DebugAssert.check(this.enabledListeners != null);
		if(this.enabledListeners != null)
			this.enabledListeners.removeListener(listener);
	}
	
	@Override
	public DoubleParam getAmountRef()
	{
		assert DebugAssert.check(isOwnerThread());
		return new DoubleParam(this, getSchema().amountKey());
	}
	
	public double getAmount()
	{
		assert DebugAssert.check(isOwnerThread());
		return this.amount;
	}
	
	public final void setAmount(final double amount)
	{
		assert DebugAssert.check(isOwnerThread());
		final ChangeRecorder u_ = ChangeRecorder.open(this);
		if(u_ != null)
			u_.add(getAmountRef(), amount);
		applyAmount(amount);
		if(u_ != null)
			u_.end();
	}
	
	protected void applyAmount(final double amount)
	{
		assert DebugAssert.check(isOwnerThread());
		assert DebugAssert.check(isOwnerThread());
		storeAmount(amount);
	}
	
	protected void storeAmount(final double amount)
	{
		assert DebugAssert.check(isOwnerThread());
		// Plain != on doubles decides what counts as a change: NaN != NaN is true, so storing NaN
		// over NaN records and fires every time, while 0.0 and -0.0 compare equal, so switching
		// the sign of zero is ignored.
		if(amount != this.amount)
		{
			recordChange(getSchema().amountKey(), this, amount);
			final double u_ = this.amount;
			this.amount = amount;
			this.onAmountChanged(u_);
			if(this.amountListeners != null)
				this.amountListeners.fireValueChanged(getAmountRef(), amount, u_);
		}
	}
	
	protected void onAmountChanged(final double oldValue)
	{
		assert DebugAssert.check(isOwnerThread());
	}
	
	public void addAmountListener(final ValueListener listener)
	{
		assert DebugAssert.check(listener != null);
		assert DebugAssert.check(isOwnerThread());
		assert DebugAssert.check(!isFrozen());
		if(this.amountListeners == null)
			this.amountListeners = new ListenerList();
		this.amountListeners.addListener(listener);
	}
	
	public void removeAmountListener(final ValueListener listener)
	{
		assert DebugAssert.check(isOwnerThread());
		assert DebugAssert.check(this.amountListeners != null);
		if(this.amountListeners != null)
			this.amountListeners.removeListener(listener);
	}
	
	@Override
	public ParameterRef getLongRef()
	{
		assert DebugAssert.check(isOwnerThread());
		return new ParameterRef(this, getSchema().longKey());
	}
	
	public long getLongValue()
	{
		assert DebugAssert.check(isOwnerThread());
		return this.longValue;
	}
	
	public final void setLongValue(final long longValue)
	{
		assert DebugAssert.check(isOwnerThread());
		final ChangeRecorder u_ = ChangeRecorder.open(this);
		if(u_ != null)
			u_.add(getLongRef(), longValue);
		applyLongValue(longValue);
		if(u_ != null)
			u_.end();
	}
	
	protected void applyLongValue(final long longValue)
	{
		assert DebugAssert.check(isOwnerThread());
		assert DebugAssert.check(isOwnerThread());
		// The value is clamped to [Long.MIN_VALUE, Long.MAX_VALUE], the same range storeLongValue
		// asserts. Any long already lies in that range, so for example 42 passes through as 42.
		storeLongValue(Math.min(Math.max(longValue, Long.MIN_VALUE), Long.MAX_VALUE));
	}
	
	protected void storeLongValue(final long longValue)
	{
		// These bounds hold for every long, so the assertions are met by any caller, including
		// subclasses that call storeLongValue directly.
		assert DebugAssert.check(longValue >= Long.MIN_VALUE);
		assert DebugAssert.check(longValue <= Long.MAX_VALUE);
		assert DebugAssert.check(isOwnerThread());
		if(longValue != this.longValue)
		{
			recordChange(getSchema().longKey(), this, longValue);
			final long u_ = this.longValue;
			this.longValue = longValue;
			onLongValueChanged(u_);
			if(this.longListeners != null)
				this.longListeners.fireValueChanged(getLongRef(), longValue, u_);
		}
	}
	
	protected void onLongValueChanged(final long oldValue)
	{
		assert DebugAssert.check(isOwnerThread());
	}
	
	public void addLongListener(final ValueListener listener)
	{
		assert DebugAssert.check(listener != null);
		assert DebugAssert.check(isOwnerThread());
		assert DebugAssert.check(!isFrozen());
		if(this.longListeners == null)
			this.longListeners = new ListenerList();
		this.longListeners.addListener(listener);
	}
	
	public void removeLongListener(final ValueListener listener)
	{
		assert DebugAssert.check(isOwnerThread());
		assert DebugAssert.check(this.longListeners != null);
		if(this.longListeners != null)
			this.longListeners.removeListener(listener);
	}
	
	public BooleanParameterRef getSelectedRef()
	{
		assert DebugAssert.check(isOwnerThread());
		return new BooleanParameterRef(this, getSchema().selectedKey());
	}
	
	@Override
	public boolean isSelected()
	{
		assert DebugAssert.check(isOwnerThread());
		return this.selected;
	}
	
	public final void setSelected(final boolean selected)
	{
		assert DebugAssert.check(isOwnerThread());
		final ChangeRecorder u_ = ChangeRecorder.open(this);
		if(u_ != null)
			u_.add(getSelectedRef(), selected);
		applySelected(selected);
		if(u_ != null)
			u_.end();
	}
	
	protected void applySelected(final boolean selected)
	{
		assert DebugAssert.check(isOwnerThread());
		storeSelected(selected);
	}
	
	protected void storeSelected(final boolean selected)
	{
		assert DebugAssert.check(isOwnerThread());
		if(selected != this.selected)
		{
			recordChange(getSchema().selectedKey(), this, selected);
			final boolean u_ = this.selected;
			this.selected = selected;
			onSelectedChanged(u_);
			if(this.selectedListeners != null)
				this.selectedListeners.fireValueChanged(getSelectedRef(), selected, u_);
		}
	}
	
	protected void onSelectedChanged(final boolean oldValue)
	{
		assert DebugAssert.check(isOwnerThread());
	}
	
	@Override
	public void addSelectedListener(final ValueListener listener)
	{
		assert DebugAssert.check(listener != null);
		assert DebugAssert.check(isOwnerThread());
		assert DebugAssert.check(!isFrozen());
		if(this.selectedListeners == null)
			this.selectedListeners = new ListenerList();
		this.selectedListeners.addListener(listener);
	}
	
	@Override
	public void removeSelectedListener(final ValueListener listener)
	{
		assert DebugAssert.check(isOwnerThread());
		assert DebugAssert.check(this.selectedListeners != null);
		if(this.selectedListeners != null)
			this.selectedListeners.removeListener(listener);
	}
	
	@Override
	public BooleanParameterRef getVisibleRef()
	{
		assert DebugAssert.check(isOwnerThread());
		return new BooleanParameterRef(this, getSchema().visibleKey());
	}
	
	@Override
	public boolean isVisible()
	{
		assert DebugAssert.check(isOwnerThread());
		return this.visible;
	}
	
	public final void setVisible(final boolean visible)
	{
		assert DebugAssert.check(isOwnerThread());
		final ChangeRecorder u_ = ChangeRecorder.open(this);
		if(u_ != null)
			u_.add(getVisibleRef(), visible);
		applyVisible(visible);
		if(u_ != null)
			u_.end();
	}
	
	protected void applyVisible(final boolean visible)
	{
		assert DebugAssert.check(isOwnerThread());
		storeVisible(visible);
	}
	
	protected void storeVisible(final boolean visible)
	{
		assert DebugAssert.check(isOwnerThread());
		if(visible != this.visible)
		{
			recordChange(getSchema().visibleKey(), this, visible);
			final boolean u_ = this.visible;
			this.visible = visible;
			onVisibleChanged(u_);
			if(this.visibleListeners != null)
				this.visibleListeners.fireValueChanged(getVisibleRef(), visible, u_);
		}
	}
	
	protected void onVisibleChanged(final boolean oldValue)
	{
		assert DebugAssert.check(isOwnerThread());
	}
	
	public void addVisibleListener(final ValueListener listener)
	{
		assert DebugAssert.check(listener != null);
		assert DebugAssert.check(isOwnerThread());
		assert DebugAssert.check(!isFrozen());
		if(this.visibleListeners == null)
			this.visibleListeners = new ListenerList();
		this.visibleListeners.addListener(listener);
	}
	
	public void removeVisibleListener(final ValueListener listener)
	{
		assert DebugAssert.check(isOwnerThread());
		assert DebugAssert.check(this.visibleListeners != null);
		if(this.visibleListeners != null)
			this.visibleListeners.removeListener(listener);
	}
	
	@Override
	public BooleanParameterRef getBypassedRef()
	{
		assert DebugAssert.check(isOwnerThread());
		return new BooleanParameterRef(this, getSchema().bypassedKey());
	}
	
	public boolean isBypassed()
	{
		assert DebugAssert.check(isOwnerThread());
		return this.bypassed;
	}
	
	/**
	 * Unlike most setters this one is protected and not final, so only subclasses or same-package
	 * code can set bypassed, and they may override it. It still logs through the recorder, but
	 * storeBypassed does not call recordChange.
	 */
	protected void setBypassed(final boolean bypassed)
	{
		assert DebugAssert.check(isOwnerThread());
		final ChangeRecorder u_ = ChangeRecorder.open(this);
		if(u_ != null)
			u_.add(getBypassedRef(), bypassed);
		applyBypassed(bypassed);
		if(u_ != null)
			u_.end();
	}
	
	protected void applyBypassed(final boolean bypassed)
	{
		assert DebugAssert.check(isOwnerThread());
		storeBypassed(bypassed);
	}
	
	// Not recorded as a document change.
	protected void storeBypassed(final boolean bypassed)
	{
		assert DebugAssert.check(isOwnerThread());
		// The flow matches the other stores minus recordChange: compare, assign, hook, then fire
		// listeners with new and old values.
		if(bypassed != this.bypassed)
		{
			final boolean u_ = this.bypassed;
			this.bypassed = bypassed;
			onBypassedChanged(u_);
			if(this.bypassedListeners != null)
				this.bypassedListeners.fireValueChanged(getBypassedRef(), bypassed, u_);
		}
	}
	
	protected void onBypassedChanged(final boolean oldValue)
	{
		assert DebugAssert.check(isOwnerThread());
	}
	
	public void addBypassedListener(final ValueListener listener)
	{
		assert DebugAssert.check(listener != null);
		assert DebugAssert.check(isOwnerThread());
		assert DebugAssert.check(!isFrozen());
		if(this.bypassedListeners == null)
			this.bypassedListeners = new ListenerList();
		this.bypassedListeners.addListener(listener);
	}
	
	public void removeBypassedListener(final ValueListener listener)
	{
		assert DebugAssert.check(isOwnerThread());
		assert DebugAssert.check(this.bypassedListeners != null);
		if(this.bypassedListeners != null)
			this.bypassedListeners.removeListener(listener);
	}
	
	@Override
	public DoubleParam getRatioRef()
	{
		assert DebugAssert.check(isOwnerThread());
		return new DoubleParam(this, getSchema().ratioKey());
	}
	
	public double getRatio()
	{
		assert DebugAssert.check(isOwnerThread());
		return this.ratio;
	}
	
	/**
	 * Protected and overridable like setBypassed. The value is boxed with Double.valueOf before
	 * going to the recorder, while the other double setter passes the primitive.
	 */
	protected void setRatio(final double ratio)
	{
		assert DebugAssert.check(isOwnerThread());
		final ChangeRecorder u_ = ChangeRecorder.open(this);
		if(u_ != null)
			u_.add(getRatioRef(), Double.valueOf(ratio));
		applyRatio(ratio);
		if(u_ != null)
			u_.end();
	}
	
	protected void applyRatio(final double ratio)
	{
		assert DebugAssert.check(isOwnerThread());
		assert DebugAssert.check(isOwnerThread());
		storeRatio(ratio);
	}
	
	// Not recorded as a document change.
	protected void storeRatio(final double ratio)
	{
		assert DebugAssert.check(isOwnerThread());
		// The same != rules apply as for amount: NaN always counts as a change, and a ±0.0 swap
		// never does.
		if(ratio != this.ratio)
		{
			final double u_ = this.ratio;
			this.ratio = ratio;
			this.onRatioChanged(u_);
			if(this.ratioListeners != null)
				this.ratioListeners.fireValueChanged(getRatioRef(), ratio, u_);
		}
	}
	
	protected void onRatioChanged(final double oldValue)
	{
		assert DebugAssert.check(isOwnerThread());
	}
	
	public void addRatioListener(final ValueListener listener)
	{
		assert DebugAssert.check(listener != null);
		assert DebugAssert.check(isOwnerThread());
		assert DebugAssert.check(!isFrozen());
		if(this.ratioListeners == null)
			this.ratioListeners = new ListenerList();
		this.ratioListeners.addListener(listener);
	}
	
	public void removeRatioListener(final ValueListener listener)
	{
		assert DebugAssert.check(isOwnerThread());
		assert DebugAssert.check(this.ratioListeners != null);
		if(this.ratioListeners != null)
			this.ratioListeners.removeListener(listener);
	}
	
	public LinkBinder getLinkBinding()
	{
		return this.linkBinding;
	}
	
	/**
	 * The sink binding is typed as Item here and is also returned as a SinkView by
	 * getSinkBindingView.
	 */
	public Item getSinkBinding()
	{
		return this.sinkBinding;
	}
	
	public BooleanParameterRef getReadyRef()
	{
		assert DebugAssert.check(isOwnerThread());
		return new BooleanParameterRef(this, getSchema().readyKey());
	}
	
	public boolean isReady()
	{
		assert DebugAssert.check(isOwnerThread());
		return this.ready;
	}
	
	public final void setReady(final boolean ready)
	{
		assert DebugAssert.check(isOwnerThread());
		final ChangeRecorder u_ = ChangeRecorder.open(this);
		if(u_ != null)
			u_.add(getReadyRef(), ready);
		applyReady(ready);
		if(u_ != null)
			u_.end();
	}
	
	protected void applyReady(final boolean ready)
	{
		assert DebugAssert.check(isOwnerThread());
		storeReady(ready);
	}
	
	protected void storeReady(final boolean ready)
	{
		assert DebugAssert.check(isOwnerThread());
		if(ready != this.ready)
		{
			// The change is recorded before assignment, as for the other recorded values.
			recordChange(getSchema().readyKey(), this, ready);
			final boolean u_ = this.ready;
			this.ready = ready;
			onReadyChanged(u_);
			if(this.readyListeners != null)
				this.readyListeners.fireValueChanged(getReadyRef(), ready, u_);
		}
	}
	
	protected void onReadyChanged(final boolean oldValue)
	{
		assert DebugAssert.check(isOwnerThread());
	}
	
	public void addReadyListener(final ValueListener listener)
	{
		assert DebugAssert.check(listener != null);
		assert DebugAssert.check(isOwnerThread());
		assert DebugAssert.check(!isFrozen());
		if(this.readyListeners == null)
			this.readyListeners = new ListenerList();
		this.readyListeners.addListener(listener);
	}
	
	public void removeReadyListener(final ValueListener listener)
	{
		assert DebugAssert.check(isOwnerThread());
		assert DebugAssert.check(this.readyListeners != null);
		if(this.readyListeners != null)
			this.readyListeners.removeListener(listener);
	}
	
	@Override
	public BooleanParameterRef getArmedRef()
	{
		assert DebugAssert.check(isOwnerThread());
		return new BooleanParameterRef(this, getSchema().armedKey());
	}
	
	public boolean isArmed()
	{
		assert DebugAssert.check(isOwnerThread());
		return this.armed;
	}
	
	public final void setArmed(final boolean armed)
	{
		assert DebugAssert.check(isOwnerThread());
		final ChangeRecorder u_ = ChangeRecorder.open(this);
		if(u_ != null)
			u_.add(getArmedRef(), armed);
		applyArmed(armed);
		if(u_ != null)
			u_.end();
	}
	
	protected void applyArmed(final boolean armed)
	{
		assert DebugAssert.check(isOwnerThread());
		storeArmed(armed);
	}
	
	protected void storeArmed(final boolean armed)
	{
		assert DebugAssert.check(isOwnerThread());
		if(armed != this.armed)
		{
			// The change is recorded before assignment, as for the other recorded values.
			recordChange(getSchema().armedKey(), this, armed);
			final boolean u_ = this.armed;
			this.armed = armed;
			onArmedChanged(u_);
			if(this.armedListeners != null)
				this.armedListeners.fireValueChanged(getArmedRef(), armed, u_);
		}
	}
	
	protected void onArmedChanged(final boolean oldValue)
	{
		assert DebugAssert.check(isOwnerThread());
	}
	
	public void addArmedListener(final ValueListener listener)
	{
		assert DebugAssert.check(listener != null);
		assert DebugAssert.check(isOwnerThread());
		assert DebugAssert.check(!isFrozen());
		if(this.armedListeners == null)
			this.armedListeners = new ListenerList();
		this.armedListeners.addListener(listener);
	}
	
	public void removeArmedListener(final ValueListener listener)
	{
		assert DebugAssert.check(isOwnerThread());
		assert DebugAssert.check(this.armedListeners != null);
		if(this.armedListeners != null)
			this.armedListeners.removeListener(listener);
	}
	
	/**
	 * As with the value refs, a new NameParam is built per call; it names the reset action for the
	 * recorder rather than holding a value.
	 */
	public NameParam getResetTrigger()
	{
		assert DebugAssert.check(isOwnerThread());
		return new NameParam(this, getSchema().resetKey());
	}
	
	/**
	 * The trigger actions share one pattern: log the trigger ref with a null value, run the
	 * subclass hook, then call finish. The hook always runs, whether or not a recorder was opened.
	 */
	public final void reset2()
	{
		assert DebugAssert.check(isOwnerThread());
		final ChangeRecorder u_ = ChangeRecorder.open(this);
		if(u_ != null)
			u_.add(getResetTrigger(), null);
		onReset();
		if(u_ != null)
			u_.finish();
	}
	
	protected abstract void onReset();
	
	public NameParam getUpdateTrigger()
	{
		assert DebugAssert.check(isOwnerThread());
		return new NameParam(this, getSchema().updateKey());
	}
	
	/**
	 * Same trigger pattern as reset2, with onUpdate as the hook and the update key as the ref.
	 */
	public final void update()
	{
		assert DebugAssert.check(isOwnerThread());
		final ChangeRecorder u_ = ChangeRecorder.open(this);
		if(u_ != null)
			u_.add(getUpdateTrigger(), null);
		onUpdate();
		if(u_ != null)
			u_.finish();
	}
	
	protected abstract void onUpdate();
	
	public NameParam getFlushTrigger()
	{
		assert DebugAssert.check(isOwnerThread());
		return new NameParam(this, getSchema().flushKey());
	}
	
	/**
	 * Same trigger pattern, with onFlush and the flush key.
	 */
	public final void flush()
	{
		assert DebugAssert.check(isOwnerThread());
		final ChangeRecorder u_ = ChangeRecorder.open(this);
		if(u_ != null)
			u_.add(getFlushTrigger(), null);
		onFlush();
		if(u_ != null)
			u_.finish();
	}
	
	protected abstract void onFlush();
	
	public NameParam getCommitTrigger()
	{
		assert DebugAssert.check(isOwnerThread());
		return new NameParam(this, getSchema().commitKey());
	}
	
	/**
	 * Same trigger pattern, with onCommit and the commit key.
	 */
	public final void commit()
	{
		assert DebugAssert.check(isOwnerThread());
		final ChangeRecorder u_ = ChangeRecorder.open(this);
		if(u_ != null)
			u_.add(getCommitTrigger(), null);
		onCommit();
		if(u_ != null)
			u_.finish();
	}
	
	protected abstract void onCommit();
	
	public NameParam getCancelTrigger()
	{
		assert DebugAssert.check(isOwnerThread());
		return new NameParam(this, getSchema().cancelKey());
	}
	
	/**
	 * Same trigger pattern, with onCancel and the cancel key.
	 */
	public final void cancel()
	{
		assert DebugAssert.check(isOwnerThread());
		final ChangeRecorder u_ = ChangeRecorder.open(this);
		if(u_ != null)
			u_.add(getCancelTrigger(), null);
		onCancel();
		if(u_ != null)
			u_.finish();
	}
	
	protected abstract void onCancel();
	
	/**
	 * Subclasses build a node from raw data here; applyRaw passes its argument straight to this
	 * method.
	 */
	public abstract ObjectRef createWith(Object data);
	
	/**
	 * duplicate, copyAsNode and clone all return newInstance(), so what each copies depends
	 * entirely on the subclass's newInstance; clone does not call super.clone.
	 */
	@Override
	public ObjectRef duplicate()
	{
		return newInstance();
	}
	
	/**
	 * getSchemaView and getSchemaId both return getSchema, so they throw just as it does unless a
	 * subclass overrides it.
	 */
	@Override
	public SchemaDescriptor getSchemaView()
	{
		return getSchema();
	}
	
	@Override
	public CoreNode copyAsNode()
	{
		return newInstance();
	}
	
	@Override
	public NamedPropertyHolder getSchemaId()
	{
		return getSchema();
	}
	
	@Override
	public Object clone()
	{
		return newInstance();
	}
	
	@Override
	public CoreNode applyRaw(final Object data)
	{
		return createWith(data);
	}
	
	/**
	 * The four view getters return the binding fields through their getters, so each view is null
	 * until the bindings are created.
	 */
	@Override
	public SinkView getSinkBindingView()
	{
		return getSinkBinding();
	}
	
	@Override
	public LinkView getLinkBindingView()
	{
		return getLinkBinding();
	}
	
	@Override
	public SecondaryView getSecondaryView()
	{
		return getSecondaryBinding();
	}
	
	@Override
	public TimedValueSource getPrimaryView()
	{
		return getPrimaryBinding();
	}
	
}

/*
 * Holds an integer value and a separate modulated value, and changes each through the same steps.
 * A public setter records the change with the object's ChangeRecorder when one exists. An apply
 * step then passes the number on to an update step, which acts only when the number differs: it
 * fires a model event, stores the number, calls an overridable hook and notifies listeners with
 * the new and old values. Listener lists live in two static maps keyed by the parameter instance
 * and are dropped on dispose.
 */
package unnamed;

import java.util.HashMap;

import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.CoreDevice;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyEvent;

public abstract class AbstractIntParameter extends ModelObject implements
		IntParameter
{

	protected AbstractIntParameter()
	{
	}

	/**
	 * Stores both numbers directly, skipping the recording, events, hooks and listener calls that
	 * setValue and setModulatedValue go through.
	 */
	protected final void setState(final int value, final int modulatedValue)
	{
		this.value = value;
		this.modulatedValue = modulatedValue;
	}

	@Override
	public void dispose()
	{
		// Drops this instance's entries from both static listener maps before the superclass
		// disposal, so the shared maps hold no lists for disposed parameters.
		assert Checks.isAvailable(!isDisposed());
		if ( valueListeners != null )
			valueListeners.remove(this);
		if ( modulationListeners != null )
			modulationListeners.remove(this);
		super.dispose();
	}

	public IntParameterNode getCore()
	{
		// Both casts need the concrete subclass to implement IntParameterNode, or a
		// ClassCastException is thrown; the result is whatever the type singleton's copy returns
		// for this object.
		return (IntParameterNode) IntParameterType.INSTANCE
				.copy((CoreNode) (IntParameterNode) this);
	}

	public IntParameterType getType()
	{
		return IntParameterType.INSTANCE;
	}

	@Override
	public PropertyEvent createValueEvent()
	{
		assert Checks.isAvailable(isInitialized());
		return new PropertyEvent(this, getType().getValueEventType());
	}

	public int getValue()
	{
		assert Checks.isAvailable(isInitialized());
		return value;
	}

	public final void setValue(final int value)
	{
		assert Checks.isAvailable(isInitialized());
		// When a recorder exists, the event and target value are recorded before the change is
		// applied and finish() is called after it; with no recorder the value is applied
		// unrecorded.
		final ChangeRecorder recorder = ChangeRecorder.of(this);
		if ( recorder != null )
			recorder.record(createValueEvent(), value);
		applyValue(value);
		if ( recorder != null )
			recorder.finish();
	}

	protected void applyValue(int value)
	{
		assert Checks.isAvailable(isInitialized());
		assert Checks.isAvailable(isInitialized());
		value = Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);
		updateValue(value);
	}

	protected void updateValue(final int value)
	{
		assert Checks.isAvailable(value >= Integer.MIN_VALUE);
		assert Checks.isAvailable(value <= Integer.MAX_VALUE);
		assert Checks.isAvailable(isInitialized());
		// Equal values are ignored, so no events fire. E.g. value 3 set to 7: fireEvent sends 7
		// while the field still holds 3, then the field becomes 7, onValueChanged(3) runs, and
		// listeners get (7, 3). Setting 7 again does nothing.
		if ( value != this.value )
		{
			fireEvent(getType().getValueEventType(), this, value);
			final int oldValue = this.value;
			this.value = value;
			onValueChanged(oldValue);
			if ( valueListeners != null )
			{
				final ListenerList listeners = (ListenerList) valueListeners
						.get(this);
				if ( listeners != null )
					listeners.fireValueChanged(createValueEvent(), value,
							oldValue);
			}
		}

	}

	/**
	 * Hook for subclasses, called after the field holds the new value and before listeners are
	 * told; the default only checks initialization.
	 */
	protected void onValueChanged(final int oldValue)
	{
		assert Checks.isAvailable(isInitialized());
	}

	public void addValueListener(final ValueListener listener)
	{
		assert Checks.isAvailable(listener != null);
		assert Checks.isAvailable(isInitialized());
		assert Checks.isAvailable(!isDisposed());

		// The map and this instance's list are created lazily, so a parameter with no listeners
		// has no map entry.
		if ( valueListeners == null )
			valueListeners = new HashMap<AbstractIntParameter, ListenerList>();
		ListenerList listeners = (ListenerList) valueListeners.get(this);
		if ( listeners == null )
		{
			listeners = new ListenerList();
			valueListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeValueListener(final ValueListener listener)
	{
		assert Checks.isAvailable(isInitialized());
		assert Checks.isAvailable(valueListeners != null);

		// The null check keeps removal a no-op when assertions are off and nothing was ever added;
		// an emptied list is removed from the map, so the next add starts a fresh one.
		if ( valueListeners != null )
		{
			final ListenerList listeners = (ListenerList) valueListeners
					.get(this);
			if ( listeners != null )
			{
				listeners.removeListener(listener);
				if ( listeners.getListenerCount() == 0 )
					valueListeners.remove(this);
			}
		}
	}

	@Override
	public PropertyEvent createModulationEvent()
	{
		assert Checks.isAvailable(isInitialized());
		return new PropertyEvent(this, getType().getModulationEventType());
	}

	public int getModulatedValue()
	{
		assert Checks.isAvailable(isInitialized());
		return modulatedValue;
	}

	/**
	 * Same record, apply and finish order as setValue, but using the modulation event type.
	 */
	public final void setModulatedValue(final int value)
	{
		assert Checks.isAvailable(isInitialized());
		final ChangeRecorder recorder = ChangeRecorder.of(this);
		if ( recorder != null )
			recorder.record(createModulationEvent(), value);
		applyModulatedValue(value);
		if ( recorder != null )
			recorder.finish();
	}

	protected void applyModulatedValue(int value)
	{
		assert Checks.isAvailable(isInitialized());
		assert Checks.isAvailable(isInitialized());
		value = Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);
		updateModulatedValue(value);
	}

	protected void updateModulatedValue(final int modulatedValue)
	{
		assert Checks.isAvailable(modulatedValue >= Integer.MIN_VALUE);
		assert Checks.isAvailable(modulatedValue <= Integer.MAX_VALUE);
		assert Checks.isAvailable(isInitialized());
		// Mirrors updateValue: ignored when unchanged, otherwise fireEvent, store,
		// onModulatedValueChanged(old), then modulation listeners with new and old values.
		if ( modulatedValue != this.modulatedValue )
		{
			fireEvent(getType().getModulationEventType(), this, modulatedValue);
			final int oldModulatedValue = this.modulatedValue;
			this.modulatedValue = modulatedValue;
			onModulatedValueChanged(oldModulatedValue);
			if ( modulationListeners != null )
			{
				final ListenerList listeners = (ListenerList) modulationListeners
						.get(this);
				if ( listeners != null )
					listeners.fireValueChanged(createModulationEvent(),
							modulatedValue, oldModulatedValue);
			}
		}

	}

	protected void onModulatedValueChanged(final int oldModulatedValue)
	{
		assert Checks.isAvailable(isInitialized());
	}

	public void addModulationListener(final ValueListener listener)
	{
		assert Checks.isAvailable(listener != null);
		assert Checks.isAvailable(isInitialized());
		assert Checks.isAvailable(!isDisposed());

		if ( modulationListeners == null )
			modulationListeners = new HashMap<AbstractIntParameter, ListenerList>();
		ListenerList listeners = (ListenerList) modulationListeners.get(this);
		if ( listeners == null )
		{
			listeners = new ListenerList();
			modulationListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeModulationListener(final ValueListener listener)
	{
		assert Checks.isAvailable(isInitialized());
		assert Checks.isAvailable(modulationListeners != null);

		if ( modulationListeners != null )
		{
			final ListenerList listeners = (ListenerList) modulationListeners
					.get(this);
			if ( listeners != null )
			{
				listeners.removeListener(listener);
				if ( listeners.getListenerCount() == 0 )
					modulationListeners.remove(this);
			}
		}
	}

	public ParameterOwner getTypedOwnerNode()
	{
		// Throws ClassCastException if the owner node is not a ParameterOwner.
		return (ParameterOwner) super.getOwnerNode();
	}

	@Override
	public ModelOwner getOwnerNode()
	{
		return getTypedOwnerNode();
	}

	/**
	 * The type accessors here (editor type, binding, descriptor, settings, behavior) all return
	 * the IntParameterType singleton.
	 */
	@Override
	public EditorType getEditorType()
	{
		return getType();
	}

	/**
	 * The node accessors here return getCore(), the type singleton's copy result for this object.
	 */
	@Override
	public ModelObject getParentNode()
	{
		return getCore();
	}

	@Override
	public BindingType getBinding()
	{
		return getType();
	}

	@Override
	public CoreNode getCoreNode()
	{
		return getCore();
	}

	@Override
	public TypeDescriptor getDescriptor()
	{
		return getType();
	}

	@Override
	public CoreView getCoreView()
	{
		return getCore();
	}

	@Override
	public SettingsType getSettings()
	{
		return getType();
	}

	@Override
	public ModulationSource getModulationSource()
	{
		return getCore();
	}

	@Override
	public CoreDevice getCoreDevice()
	{
		return getCore();
	}

	@Override
	public BehaviorType getBehavior()
	{
		return getType();
	}

	@Override
	public Object clone()
	{
		// Returns getCore() instead of a field copy made by Object.clone.
		return getCore();
	}

	// Listener lists are kept per instance and only created on first registration
	static private HashMap valueListeners;
	static private HashMap modulationListeners;

	protected int value;
	protected int modulatedValue;

	@Override
	public ModulationTarget getModulationTarget()
	{
		// The modulation target is the owner node, not this parameter.
		return getTypedOwnerNode();
	}

}

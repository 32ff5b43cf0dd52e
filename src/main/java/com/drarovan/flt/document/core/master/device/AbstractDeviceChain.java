/*
 * Holds a device chain's editable state: a voice count, a gain in dB, a mix value and an ordered
 * list of DeviceSlot children. Each scalar property follows the same path: a public final setter
 * opens a ChangeRecorder change if one exists for this object, a protected apply/clamp step
 * normalises the value, and an update step records the change, stores it, calls an overridable
 * hook and notifies value listeners. Child insertion, removal and clearing record the edit and
 * notify observers in a similar way. Listeners live in static maps keyed by chain instance,
 * created lazily and emptied per instance on dispose. Property and child references come from
 * getState(), which subclasses supply.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.DoubleParam;
import com.drarovan.ramona.core.NumericParam;
import com.drarovan.ramona.core.ObjectRef;

import unnamed.ContextHolder;
import unnamed.FloatCoreModule;
import unnamed.ListenerList;
import unnamed.ObserverList;
import unnamed.NamedPropertyHolder;
import unnamed.AbstractPreferences;
import unnamed.DeviceSlot;
import unnamed.DeviceNode2;
import unnamed.DeviceHost;
import unnamed.DeviceLinkable;
import unnamed.DeviceContentsBase;
import unnamed.ValueListener;
import unnamed.Observer;

/**
 * Abstract base for device chains; subclasses provide getOwner() and a working getState(), and the
 * DeviceHost accessors at the end delegate to those two.
 */
public abstract class AbstractDeviceChain
	extends DocumentObject
	implements DeviceHost
{
	protected AbstractDeviceChain ()
	{
		super ();
	}

	/**
	 * Empty because the defaults (one voice, -96.0 dB, mix 0.05) come from the field initialisers.
	 */
	protected final void initDefaults ()
	{
	}

	@Override
	public void dispose ()
	{
		assert FloatCoreModule.isAvailable (!isDisposed ());

		// The listener maps are static and keyed by instance, so this drops this chain's entries;
		// otherwise the shared maps would keep the disposed chain and its listeners reachable.
		if (numVoicesListeners != null)
			numVoicesListeners.remove (this);

		if (childListeners != null)
			childListeners.remove (this);

		if (gainDbListeners != null)
			gainDbListeners.remove (this);

		if (mixListeners != null)
			mixListeners.remove (this);

		super.dispose ();
	}

	public abstract ParentDevice getOwner ();

	/**
	 * Throws here, so every reference getter and every record call below works only when a
	 * subclass returns a state object.
	 */
	public DeviceChainType getState ()
	{
		throw new IllegalStateException ();
	}

	///////////////////////////////////// [start] MASTER_NUM_VOICES

	protected byte numVoices = 1;

	/**
	 * One ListenerList per chain instance, shared across all chains; the map is created on the
	 * first add and an entry is removed once its list is empty.
	 */
	private static HashMap numVoicesListeners;

	@Override
	public NumericParam getNumVoicesRef ()
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		return new NumericParam (this, getState ().getChildRef ());
	}

	public int getNumVoices ()
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		return numVoices;
	}

	/**
	 * The recorder's begin/end pair brackets the clamp-and-update call, so the recorded change
	 * covers whatever value is finally stored; with no recorder the value is applied directly.
	 */
	public final void setNumVoices (final int val)
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		ChangeRecorder rec = ChangeRecorder.forObject (this);

		if (rec != null)
		{
			rec.beginChange (getNumVoicesRef (), Integer.valueOf (
				val));

		}

		clampNumVoices (val);

		if (rec != null)
			rec.endChange ();
	}

	protected void clampNumVoices (final int val)
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		assert FloatCoreModule.isAvailable (isAccessible ());

		// Clamps to the range 1 to 99, for example 0 becomes 1, 150 becomes 99 and 12 stays 12.
		updateNumVoices (Math.min (Math.max (val, 1), 99));
	}

	protected void updateNumVoices (final int val)
	{
		assert FloatCoreModule.isAvailable (val >= 1);

		assert FloatCoreModule.isAvailable (val <= 99);

		assert FloatCoreModule.isAvailable (isAccessible ());

		// Setting the current value again records nothing, calls no hook and fires no event.
		if (val != numVoices)
		{
			recordIntChange (getState ().getChildRef (), this, val);

			final byte oldVal = numVoices;

			// The cast cannot lose data because the asserted range 1 to 99 fits in a byte.
			numVoices = (byte) val;

			onNumVoicesChanged (oldVal);

			if (numVoicesListeners != null)
			{
				final ListenerList list = (ListenerList)
					numVoicesListeners.get (this);

				if (list != null)
				{
					// Listeners receive the new value and the old one, after the field and the
					// onNumVoicesChanged hook have already seen the new value.
					list.fireValueChanged (getNumVoicesRef (),
						val, oldVal);
				}
			}
		}
	}

	protected void onNumVoicesChanged (final int oldVal)
	{
		assert FloatCoreModule.isAvailable (isAccessible ());
	}

	public void addNumVoicesListener (final ValueListener l)
	{
		assert FloatCoreModule.isAvailable (l != null);

		assert FloatCoreModule.isAvailable (isAccessible ());

		assert FloatCoreModule.isAvailable (!isDisposed ());

		if (numVoicesListeners == null)
			numVoicesListeners = new HashMap ();

		ListenerList list = (ListenerList) numVoicesListeners.get (this);

		if (list == null)
		{
			list = new ListenerList ();
			numVoicesListeners.put (this, list);
		}

		list.addListener (l);
	}

	public void removeNumVoicesListener (final ValueListener l)
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		assert FloatCoreModule.isAvailable (numVoicesListeners != null);

		if (numVoicesListeners != null)
		{
			ListenerList list = (ListenerList) numVoicesListeners
				.get (this);

			if (list != null)
			{
				list.removeListener (l);

				// Removing the empty list keeps the static map from holding this instance once no
				// one listens.
				if (list.getListenerCount () == 0)
					numVoicesListeners.remove (this);
			}
		}
	}

	///////////////////////////////////// [end] MASTER_NUM_VOICES

	///////////////////////////////////// [start] DEVICE_SLOT_CHILDREN

	protected java.util.List children;

	/**
	 * Per-instance ObserverList for child insert/remove events, managed like the value listener
	 * maps.
	 */
	private static HashMap childListeners;

	public java.util.List getChildren ()
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		// Callers get a read-only view, so all changes must go through the insert/remove methods
		// that record and notify; a chain with no children yields an empty list.
		return (children == null)
			? Collections.EMPTY_LIST : Collections
				.unmodifiableList (children);
	}

	@Override
	public ChildRef getChildRef ()
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		return new ChildRef (this, getState ().getObjectRef ());
	}

	public int getChildCount ()
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		return (children == null) ? 0 : children.size ();
	}

	public DeviceSlot getChild (final int idx)
	{
		assert FloatCoreModule.isAvailable (idx >= 0);

		assert FloatCoreModule.isAvailable (idx < getChildCount ());

		assert FloatCoreModule.isAvailable (isAccessible ());

		// Bounds are only checked by the assertions; the caller must pass 0 <= idx <
		// getChildCount().
		return (DeviceSlot)
			children.get (idx);
	}

	@Override
	public int indexOfChild (final DeviceNode2 child)
	{
		assert FloatCoreModule.isAvailable (child != null);

		assert FloatCoreModule.isAvailable (child instanceof DeviceSlot);

		assert FloatCoreModule.isAvailable (isAccessible ());

		// Returns -1 both when the list was never created and when the child is not in it.
		return (children == null) ? -1
			: children.indexOf (child);
	}

	public void addChild (
		final DeviceSlot child, final int idx)
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		insertChildAt (child, idx);
	}

	public void removeChild (final DeviceSlot child)
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		removeChildAt (child, children.indexOf (child));
	}

	public void insertChildAt (
		final DeviceSlot child, final int idx)
	{
		if (child == null)
			throw new IllegalArgumentException ();

		assert FloatCoreModule.isAvailable (children == null ||
			!children.contains (child));

		assert FloatCoreModule.isAvailable (idx >= 0 && idx <=
			getChildCount ());

		assert FloatCoreModule.isAvailable (isAccessible ());

		if (children == null)
			children = new ArrayList ();

		// The list is created on first insert; the edit is recorded with the target index before
		// the child is added.
		recordChildInsert (getState ().getObjectRef (), this, child, idx);
		children.add (idx, child);

		if (childListeners != null)
		{
			final ObserverList list = (ObserverList)
				childListeners.get (this);

			if (list != null)
			{
				// Observers are told after the add, with the insert index and a count of 1, so
				// they can read the new child at that index.
				list.fireInserted (new ChildRef (this, getState ()
					.getObjectRef ()), idx, 1);

			}
		}
	}

	protected void removeChildAt (
		final DeviceSlot child, final int idx)
	{
		assert FloatCoreModule.isAvailable (child != null);

		assert FloatCoreModule.isAvailable (children != null);

		assert FloatCoreModule.isAvailable (children.contains (child));

		assert FloatCoreModule.isAvailable (idx >= 0 && idx < children
			.size ());

		assert FloatCoreModule.isAvailable (children
			.get (idx).equals (child));

		assert FloatCoreModule.isAvailable (isAccessible ());

		// Recording and notification happen before the removal, so observers still find the child
		// at idx when the event arrives.
		recordChildRemove (getState ().getObjectRef (), this, child,
			idx, false);

		if (childListeners != null)
		{
			final ObserverList list = (ObserverList)
				childListeners.get (this);

			if (list != null)
			{
				list.fireRemoved (new ChildRef (this, getState ()
					.getObjectRef ()), idx, 1);

			}
		}

		children.remove (idx);
	}

	protected void clearChildren ()
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		if ((children != null) && (!children.isEmpty ()))
		{
			recordChildrenClear (getState ().getObjectRef (), this);

			if (childListeners != null)
			{
				final ObserverList list = (ObserverList)
					childListeners.get (this);

				if (list != null)
				{
					// One removal event covers the whole range: from index 0, count equal to the
					// size, for example 0 and 3 for three children.
					list.fireRemoved (new ChildRef (this, getState ()
						.getObjectRef ()), 0, children.size ());
				}
			}

			// Dropping the list returns the chain to the same state as one that never had
			// children: count 0 and an empty list view.
			children = null;
		}
	}

	/**
	 * Register for removed and added children
	 */
	public void addChildListener (final Observer observer)
	{
		assert FloatCoreModule.isAvailable (observer != null);

		assert FloatCoreModule.isAvailable (isAccessible ());

		assert FloatCoreModule.isAvailable (!isDisposed ());

		if (childListeners == null)
			childListeners = new HashMap ();

		ObserverList list = (ObserverList) childListeners.get (this);

		if (list == null)
		{
			list = new ObserverList ();
			childListeners.put (this, list);
		}

		// Observers are registered together with this chain's ChildRef, which is built through
		// getState().
		list.addObserver (getChildRef (), observer);
	}

	/**
	 * Unregister child listener (removed and added events)
	 */
	public void removeChildListener (final Observer observer)
	{
		assert FloatCoreModule.isAvailable (observer != null);

		assert FloatCoreModule.isAvailable (isAccessible ());

		assert FloatCoreModule.isAvailable (childListeners != null);

		if (childListeners != null)
		{
			ObserverList list = (ObserverList) childListeners
				.get (this);

			if (list != null)
			{
				list.removeObserver (getChildRef (), observer);

				if (list.isEmpty ())
					childListeners.remove (this);
			}
		}
	}

	///////////////////////////////////// [end] DEVICE_SLOT_CHILDREN

	///////////////////////////////////// [start] MASTER_GAIN_DB

	protected double gainDb = -96.0;

	/**
	 * Per-instance value listeners for gain, handled the same way as the voice count listeners.
	 */
	private static HashMap gainDbListeners;

	@Override
	public DoubleParam getGainDbRef ()
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		return new DoubleParam (this, getState ().getGainDbRef ());
	}

	public double getGainDb ()
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		return gainDb;
	}

	public final void setGainDb (final double val)
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		ChangeRecorder rec = ChangeRecorder.forObject (this);

		if (rec != null)
		{
			rec.beginChange (getGainDbRef (), Double.valueOf (
				val));

		}

		// Unlike the voice count, gain is passed through without any range limit.
		applyGainDb (val);

		if (rec != null)
			rec.endChange ();
	}

	protected void applyGainDb (final double val)
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		assert FloatCoreModule.isAvailable (isAccessible ());

		updateGainDb (val);
	}

	protected void updateGainDb (final double val)
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		// Equal values are skipped, so repeated sets record and notify nothing.
		if (val != gainDb)
		{
			recordDoubleChange (getState ().getGainDbRef (), this, val);

			final double oldVal = gainDb;

			gainDb = val;

			onGainDbChanged (oldVal);

			if (gainDbListeners != null)
			{
				final ListenerList list = (ListenerList)
					gainDbListeners.get (this);

				if (list != null)
				{
					// As with the voice count, listeners are notified after the hook has run.
					list.fireValueChanged (getGainDbRef (),
						val, oldVal);
				}
			}
		}
	}

	protected void onGainDbChanged (final double oldVal)
	{
		assert FloatCoreModule.isAvailable (isAccessible ());
	}

	public void addGainDbListener (final ValueListener l)
	{
		assert FloatCoreModule.isAvailable (l != null);

		assert FloatCoreModule.isAvailable (isAccessible ());

		assert FloatCoreModule.isAvailable (!isDisposed ());

		if (gainDbListeners == null)
			gainDbListeners = new HashMap ();

		ListenerList list = (ListenerList) gainDbListeners.get (this);

		if (list == null)
		{
			list = new ListenerList ();
			gainDbListeners.put (this, list);
		}

		list.addListener (l);
	}

	public void removeGainDbListener (final ValueListener l)
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		assert FloatCoreModule.isAvailable (gainDbListeners != null);

		if (gainDbListeners != null)
		{
			ListenerList list = (ListenerList) gainDbListeners
				.get (this);

			if (list != null)
			{
				list.removeListener (l);

				if (list.getListenerCount () == 0)
					gainDbListeners.remove (this);
			}
		}
	}

	///////////////////////////////////// [end] MASTER_GAIN_DB

	///////////////////////////////////// [start] MASTER_MIX

	protected double mix = 0.05;

	/**
	 * Per-instance value listeners for mix, managed like the other listener maps.
	 */
	private static HashMap mixListeners;

	@Override
	public DoubleParam getMixRef ()
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		return new DoubleParam (this, getState ().getMixRef ());
	}

	public double getMix ()
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		return mix;
	}

	public final void setMix (final double val)
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		ChangeRecorder rec = ChangeRecorder.forObject (this);

		if (rec != null)
		{
			rec.beginChange (getMixRef (), Double.valueOf (
				val));

		}

		// No clamping is applied; any double reaches updateMix unchanged.
		applyMix (val);

		if (rec != null)
			rec.endChange ();
	}

	protected void applyMix (final double val)
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		assert FloatCoreModule.isAvailable (isAccessible ());

		updateMix (val);
	}

	protected void updateMix (final double val)
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		// Only a differing value is recorded, stored, passed to onMixChanged and sent to
		// listeners.
		if (val != mix)
		{
			recordDoubleChange (getState ().getMixRef (), this, val);

			final double oldVal = mix;

			mix = val;

			onMixChanged (oldVal);

			if (mixListeners != null)
			{
				final ListenerList list = (ListenerList)
					mixListeners.get (this);

				if (list != null)
				{
					list.fireValueChanged (getMixRef (), val,
						oldVal);

				}
			}
		}
	}

	protected void onMixChanged (final double oldVal)
	{
		assert FloatCoreModule.isAvailable (isAccessible ());
	}

	public void addMixListener (final ValueListener l)
	{
		assert FloatCoreModule.isAvailable (l != null);

		assert FloatCoreModule.isAvailable (isAccessible ());

		assert FloatCoreModule.isAvailable (!isDisposed ());

		if (mixListeners == null)
			mixListeners = new HashMap ();

		ListenerList list = (ListenerList) mixListeners.get (this);

		if (list == null)
		{
			list = new ListenerList ();
			mixListeners.put (this, list);
		}

		list.addListener (l);
	}

	public void removeMixListener (final ValueListener l)
	{
		assert FloatCoreModule.isAvailable (isAccessible ());

		assert FloatCoreModule.isAvailable (mixListeners != null);

		if (mixListeners != null)
		{
			ListenerList list = (ListenerList) mixListeners
				.get (this);

			if (list != null)
			{
				list.removeListener (l);

				if (list.getListenerCount () == 0)
					mixListeners.remove (this);
			}
		}
	}

	///////////////////////////////////// [end] MASTER_MIX

	@Override
	public CoreNode getBaseDevice ()
	{
		// The DeviceHost accessors from here on return either getOwner() or getState(), exposed
		// through different interface types.
		return getOwner ();
	}

	@Override
	public AbstractPreferences getStateView ()
	{
		return getState ();
	}

	@Override
	public DeviceAccess getStateAccess ()
	{
		return getState ();
	}

	@Override
	public DocumentObject getOwnerObject ()
	{
		return getOwner ();
	}

	@Override
	public DeviceContentsBase getDeviceView ()
	{
		return getState ();
	}

	@Override
	public DeviceSlot getOwnerNode ()
	{
		return getOwner ();
	}

	@Override
	public ContextHolder getStateReader ()
	{
		return getState ();
	}

	@Override
	public DeviceLinkable getLinkable ()
	{
		return getOwner ();
	}

	@Override
	public ObjectRef getDeviceRef ()
	{
		return getOwner ();
	}

	@Override
	public NamedPropertyHolder getStateWriter ()
	{
		return getState ();
	}

	@Override
	public Object clone ()
	{
		// Returns the owner device, not a new copy of this chain.
		return getOwner ();
	}
}

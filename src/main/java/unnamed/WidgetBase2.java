/*
 * Base of ParameterWidget that holds its string value and change listeners. Listener lists live in
 * one static map shared by all instances, keyed by widget. The map is created on the first
 * addListener, and a widget's entry is dropped when its last listener is removed or the widget is
 * disposed. Type accessors return ParameterWidgetType.INSTANCE, and the as… views resolve through
 * it.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.PropertyRef;

import java.util.HashMap;

public abstract class WidgetBase2 extends Widget implements ParameterVisualizationWidget
{
	/**
	 * Starts empty; setValueInternal asserts that values are non-null.
	 */
	protected String value = "";

	protected WidgetBase2()
	{
	}

	/**
	 * One map for all instances, so entries must be removed to stop it referencing disposed
	 * widgets.
	 */
	private static HashMap listenerMap = null;

	protected final void initBase()
	{
	}

	@Override
	public void dispose()
	{
		assert Assert.check(!isDisposed());

		if (listenerMap != null)
		{
			// Drops this widget's listener list before the base disposal runs.
			listenerMap.remove(this);
		}
		super.dispose();

	}

	public ParameterWidget asParameterWidget()
	{
		// The cast means these views work only when this object is a ParameterWidget.
		return (ParameterWidget) ParameterWidgetType.INSTANCE.resolveInstance((CoreNode) (ParameterWidget) this);
	}

	public ParameterWidgetType getWidgetType()
	{
		return ParameterWidgetType.INSTANCE;
	}

	public PropertyRef createObjectHandle()
	{
		assert Assert.check(isAccessAllowed() == true);
		return new PropertyRef(this, getWidgetType().getNameProperty());
	}

	public String getValue()
	{
		assert Assert.check(isAccessAllowed() == true);
		return this.value;
	}

	public void setValue(final String value_)
	{
		assert isAccessAllowed() == true;
		setValueInternal(value_);
	}

	protected void setValueInternal(final String value_)
	{
		assert isAccessAllowed() == true;
		assert value_ != null;
		// An equal value does nothing, so setting "A" twice runs the hook and notifies listeners
		// once.
		if (!value_.equals(this.value))
		{
			final String oldValue = this.value;
			this.value = value_;
			// The hook runs before listeners, so a subclass such as ParameterWidget has already
			// scheduled its repaint when they are notified.
			onTextChanged(oldValue);

			if (listenerMap != null)
			{
				final ListenerList list = (ListenerList) listenerMap.get(this);
				if (list != null)
				{
					// A new handle on the name property is built for each notification.
					final PropertyRef myHandle = createObjectHandle();
					list.fireValueChanged(myHandle, value_, oldValue);
				}
			}
		}
	}

	protected void onTextChanged(final String oldText)
	{
		assert Assert.check(isAccessAllowed() == true);
	}

	public void addListener(final ValueListener listener)
	{
		assert Assert.check(listener != null);
		assert Assert.check(isAccessAllowed() == true);
		assert Assert.check(!isDisposed());
		if (listenerMap == null)
		{
			listenerMap = new HashMap();
		}

		ListenerList list = (ListenerList) listenerMap.get(this);
		if (list == null)
		{
			list = new ListenerList();
			listenerMap.put(this, list);
		}
		list.addListener(listener);
	}

	public void removeListener(final ValueListener listener)
	{
		assert Assert.check(isAccessAllowed() == true);
		// Assertions require an existing map; with assertions off, a missing map or list is simply
		// ignored.
		assert Assert.check(listenerMap != null);
		if (listenerMap != null)
		{
			final ListenerList list = (ListenerList) listenerMap.get(this);
			if (list != null)
			{
				list.removeListener(listener);
				// Empty lists are removed, so the map holds only widgets that still have
				// listeners.
				if (list.getListenerCount() == 0)
				{
					listenerMap.remove(this);
				}
			}
		}
	}

	@Override
	public void checkInvariants() throws InvariantFailedException
	{
		super.checkInvariants();

	}

	@Override
	public BrowserView getViewType()
	{
		return getWidgetType();
	}

	@Override
	public Widget asWidget()
	{
		return asParameterWidget();
	}

	@Override
	public AbstractPreferences getPreferencesType()
	{
		return getWidgetType();
	}

	@Override
	public CoreNode asCoreNode()
	{
		return asParameterWidget();
	}

	@Override
	public ColumnView getColumnViewType()
	{
		return getWidgetType();
	}

	@Override
	public BaseObject2 asBaseObject()
	{
		return asParameterWidget();
	}

	@Override
	public ObjectRef asObjectRef()
	{
		return asParameterWidget();
	}

	@Override
	public NamedPropertyHolder getPropertyHolderType()
	{
		return getWidgetType();
	}

	@Override
	public Object clone()
	{
		return asParameterWidget();
	}

}

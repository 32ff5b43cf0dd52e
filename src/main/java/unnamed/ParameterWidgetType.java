/*
 * Singleton type descriptor for ParameterWidget: it has WIDGET_TYPE as parent and song scope, it
 * is not browsable, and it adds the name property. Property access is routed by numeric id. 10058
 * is the name property, stored in the widget's value field. 7607 maps to the widget's label in
 * get, set and listener calls. Any other id goes to the superclass. The Widget and CoreNode
 * overloads cast to ParameterWidget and forward, so any other owner class throws
 * ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class ParameterWidgetType extends BrowserView
{
	/**
	 * The constructor is private; WidgetBase2.getWidgetType returns this instance.
	 */
	public static final ParameterWidgetType INSTANCE = new ParameterWidgetType();

	private ParameterWidgetType()
	{
		super("controller_parameter_visualization_widget", 3339);
	}

	@Override
	public void defineType()
	{
		super.setParentType(WIDGET_TYPE);
	}

	@Override
	protected void collectProperties(final List children)
	{
		super.collectProperties(children);
		addProperty(getNameProperty(), children);
	}

	@Override
	public void finishType()
	{
		super.finishType();
	}

	@Override
	public Class getInstanceClass()
	{
		return ParameterWidget.class;
	}

	protected ParameterWidget createWidget()
	{
		return new ParameterWidget();
	}

	@Override
	public boolean isBrowsable()
	{
		return false;
	}

	@Override
	public String getScope()
	{
		return "song";
	}

	/**
	 * Shared by all widgets and created on the first getNameProperty call.
	 */
	private static StringProperty nameProperty = null;

	public StringProperty getNameProperty()
	{
		if (nameProperty == null)
		{
			// Id 10058 must match the case labels in the methods below; changing one means
			// changing all of them.
			nameProperty = new StringProperty("name", 10058, INSTANCE, "",
					null, 0, Integer.MAX_VALUE, 394);
		}
		assert Assert.check(nameProperty != null);
		return nameProperty;
	}

	/**
	 * Load path: the name is written straight into the field, bypassing setValueInternal, so no
	 * onTextChanged, repaint or listener call happens. Label id 7607 is not handled here and goes
	 * to the superclass.
	 */
	protected void setStringProperty(final ParameterWidget owner, final int propertyID, final String value)
	{
		assert Assert.check(owner != null);
		assert Assert.check(propertyID != 0);
		switch (propertyID)
		{
			case 10058:
			{
				owner.value = value;
			}
				break;
			default:
			{
				super.loadProperty(owner, propertyID, value);
			}
				break;
		}
	}

	public String getProperty(final ParameterWidget owner, final int id)
	{
		assert Assert.check(owner != null);
		assert Assert.check(id != 0);
		switch (id)
		{
			case 7607:
				return owner.getLabel();
			case 10058:
				return owner.getValue();
			default:
				return super.getProperty(owner, id);
		}
	}

	/**
	 * Setting the name goes through setValue, so listeners fire only when the text actually
	 * changes.
	 */
	public void setProperty(final ParameterWidget owner, final int id, final String value)
	{
		assert Assert.check(owner != null);
		assert Assert.check(id != 0);
		switch (id)
		{
			case 7607:
				owner.setLabel(value);
				break;

			case 10058:
				owner.setValue(value);
				break;

			default:
				super.setProperty(owner, id, value);
		}
	}

	/**
	 * Only the name id is handled here; the label id 7607 falls through to the superclass.
	 */
	public void setPropertyInternal(final ParameterWidget owner, final int id, final String value)
	{
		assert Assert.check(owner != null);
		assert Assert.check(id != 0);
		switch (id)
		{
			case 10058:
				owner.setValueInternal(value);
				break;

			default:
				super.setPropertyInternal(owner, id, value);
		}
	}

	/**
	 * Name listeners go into WidgetBase2's static listener map; label listeners go to the widget's
	 * own label handling.
	 */
	public void addPropertyListener(final ParameterWidget owner, final int id, final ValueListener listener)
	{
		assert Assert.check(owner != null);
		assert Assert.check(id != 0);
		switch (id)
		{
			case 7607:
				owner.addLabelListener(listener);
				break;
			case 10058:
				owner.addListener(listener);
				break;
			default:
				super.addPropertyListener(owner, id, listener);
		}
	}

	public void removePropertyListener(final ParameterWidget owner, final int id, final ValueListener listener)
	{
		assert Assert.check(owner != null);
		assert Assert.check(id != 0);
		switch (id)
		{
			case 7607:
				owner.removeLabelListener(listener);
				break;
			case 10058:
				owner.removeListener(listener);
				break;
			default:
				super.removePropertyListener(owner, id, listener);
		}
	}

	/**
	 * Every override below only narrows the owner by cast and forwards to the typed methods above.
	 */
	@Override
	public void removePropertyListener(final Widget owner, final int id, final ValueListener listener)
	{
		removePropertyListener((ParameterWidget) owner, id, listener);
	}

	@Override
	public void addPropertyListener(final Widget owner, final int id, final ValueListener listener)
	{
		addPropertyListener((ParameterWidget) owner, id, listener);
	}

	@Override
	public void setPropertyInternal(final Widget owner, final int id, final String value)
	{
		setPropertyInternal((ParameterWidget) owner, id, value);
	}

	@Override
	public void setProperty(final Widget owner, final int id, final String value)
	{
		setProperty((ParameterWidget) owner, id, value);
	}

	@Override
	public String getProperty(final Widget owner, final int id)
	{
		return getProperty((ParameterWidget) owner, id);
	}

	/**
	 * Loading from Widget or CoreNode both end in setStringProperty, so loads never notify
	 * listeners.
	 */
	@Override
	protected void loadProperty(final Widget owner, final int id, final String value)
	{
		setStringProperty((ParameterWidget) owner, id, value);
	}

	@Override
	public void removeNodePropertyListener(final CoreNode owner, final int id, final ValueListener listener)
	{
		removePropertyListener((ParameterWidget) owner, id, listener);
	}

	@Override
	public void addNodePropertyListener(final CoreNode owner, final int id, final ValueListener listener)
	{
		addPropertyListener((ParameterWidget) owner, id, listener);
	}

	@Override
	public void setNodePropertyInternal(final CoreNode owner, final int id, final String value)
	{
		setPropertyInternal((ParameterWidget) owner, id, value);
	}

	@Override
	public void setNodeProperty(final CoreNode owner, final int id, final String value)
	{
		setProperty((ParameterWidget) owner, id, value);
	}

	@Override
	protected void loadNodeProperty(final CoreNode owner, final int id, final String value)
	{
		setStringProperty((ParameterWidget) owner, id, value);
	}

	@Override
	public String getNodeProperty(final CoreNode owner, final int id)
	{
		return getProperty((ParameterWidget) owner, id);
	}

	@Override
	protected ObjectRef newInstance()
	{
		return createWidget();
	}

}

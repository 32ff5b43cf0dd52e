/*
 * Singleton type descriptor for NotificationWidgetHolder: it has CELL_TYPE as parent and song
 * scope, and it is editable. createInstance, createCell and createObject go through
 * NotificationWidgetHolder.create, which runs initialization. newCell and newInstance only call
 * the constructor through createWidget, so initialize has not run on what they return.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * Type descriptor of {@link NotificationWidgetHolder}.
 */
public class NotificationWidgetType extends EditorProperty
{
	/**
	 * The constructor is private, so this is the only instance; NotificationWidgetBase.getType
	 * returns it.
	 */
	public static final NotificationWidgetType INSTANCE = new NotificationWidgetType();

	private NotificationWidgetType()
	{
		super("controller_visualizations_widget", 3338);
	}

	@Override
	public void defineType()
	{
		super.setParentType(CELL_TYPE);
	}

	@Override
	protected void collectProperties(final List children)
	{
		super.collectProperties(children);
	}

	@Override
	public void finishType()
	{
		super.finishType();
	}

	@Override
	public Class getInstanceClass()
	{
		return NotificationWidgetHolder.class;
	}

	@Override
	protected CellDescriptor newCell()
	{
		return createWidget();
	}

	/**
	 * Plain construction: the widget's layout is not built until initialize runs.
	 */
	protected NotificationWidgetHolder createWidget()
	{
		return new NotificationWidgetHolder();
	}

	@Override
	public boolean isEditable()
	{
		return true;
	}

	public NotificationWidgetHolder createInstance()
	{
		return NotificationWidgetHolder.create();
	}

	@Override
	public String getScope()
	{
		return "song";
	}

	@Override
	public CellDescriptor createCell()
	{
		return createInstance();
	}

	@Override
	public ObjectRef createObject()
	{
		return createInstance();
	}

	@Override
	protected ObjectRef newInstance()
	{
		return createWidget();
	}
}

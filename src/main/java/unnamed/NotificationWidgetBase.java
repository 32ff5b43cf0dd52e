/*
 * Supplies the type plumbing of the notification widget. Each get…Type accessor returns the single
 * NotificationWidgetType.INSTANCE. Each as… view, and clone, goes through asNotificationWidget,
 * which casts this to NotificationWidgetHolder and hands it to that type's resolveInstance.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

/**
 * Base of the widget that displays the notification widgets of control surface
 * objects.
 */
public abstract class NotificationWidgetBase extends CellDescriptor implements ControllerVisualizationsWidget
{
	protected NotificationWidgetBase()
	{
	}

	/**
	 * Empty hook that NotificationWidgetHolder.initialize calls right after initDescriptor.
	 */
	protected final void initializeWidget()
	{
	}

	public NotificationWidgetHolder asNotificationWidget()
	{
		// The double cast throws ClassCastException unless this object is a
		// NotificationWidgetHolder, so every as… view carries that requirement.
		return (NotificationWidgetHolder) NotificationWidgetType.INSTANCE
				.resolveInstance((CoreNode) (NotificationWidgetHolder) this);
	}

	public NotificationWidgetType getType()
	{
		return NotificationWidgetType.INSTANCE;
	}

	@Override
	public void checkInvariants() throws InvariantFailedException
	{
		super.checkInvariants();
	}

	@Override
	public EditorProperty getEditorPropertyType()
	{
		return getType();
	}

	@Override
	public CellDescriptor asCellDescriptor()
	{
		return asNotificationWidget();
	}

	@Override
	public AbstractPreferences getPreferencesType()
	{
		return getType();
	}

	@Override
	public CoreNode asCoreNode()
	{
		return asNotificationWidget();
	}

	@Override
	public ChildType getChildType()
	{
		return getType();
	}

	@Override
	public ChildHandle asChildHandle()
	{
		return asNotificationWidget();
	}

	@Override
	public BrowserView getViewType()
	{
		return getType();
	}

	@Override
	public Widget asWidget()
	{
		return asNotificationWidget();
	}

	@Override
	public ColumnView getColumnViewType()
	{
		return getType();
	}

	@Override
	public BaseObject2 asBaseObject()
	{
		return asNotificationWidget();
	}

	@Override
	public ObjectRef asObjectRef()
	{
		return asNotificationWidget();
	}

	@Override
	public NamedPropertyHolder getPropertyHolderType()
	{
		return getType();
	}

	@Override
	public Object clone()
	{
		return asNotificationWidget();
	}

}

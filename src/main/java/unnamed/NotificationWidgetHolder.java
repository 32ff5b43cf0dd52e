/*
 * Shows at most one notification widget, built by a control-surface object's proxy, inside a
 * horizontal layout. showNotification keeps sourceObject, notificationWidget and lastShownTime in
 * step. A repeat from the current source only repaints the widget and refreshes the timestamp. A
 * different source is ignored until 850 ms have passed since the last show; after that the layer
 * is cleared and rebuilt for the new source. Disposal and detachment clear the widget and source.
 * Instances should come from create(), which runs initialize before completeInitialization.
 */
package unnamed;

import com.drarovan.base.geom.HorizontalAlignment;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

public class NotificationWidgetHolder extends NotificationWidgetBase
{
	public static NotificationWidgetHolder create()
	{
		final NotificationWidgetHolder widget = new NotificationWidgetHolder();
		widget.initialize();
		widget.completeInitialization();
		assert Assert.check(widget.isConstructed());
		return widget;
	}

	protected NotificationWidgetHolder()
	{
	}

	private LinearLayout notificationLayer;
	private Widget notificationWidget;
	private ObjectWithNotificationWidget sourceObject;

	protected final void initialize()
	{
		super.initDescriptor();
		initializeWidget();
		notificationLayer = LinearLayout.horizontalOf(7, new Widget[0]);
		notificationLayer.setAlignment(0.5f);
		notificationLayer.setHorizontalAlignment(HorizontalAlignment.LEFT);
		// The layout becomes this descriptor's element, so everything shown lives in
		// notificationLayer's children.
		setElement((ElementRef) MutedDescriptor.create(ViewUtils.wrap(notificationLayer), true, true));
	}

	public void showNotification(final ControlSurfaceObject source)
	{
		final ObjectWithNotificationWidget objectProxy = source.getObjectWithNotificationWidget();
		// Objects without a notification proxy leave whatever is shown unchanged.
		if (objectProxy == null)
		{
			return;
		}
		final long timeNow = System.currentTimeMillis();

		if (sourceObject == objectProxy)
		{
			// Same source means a widget already exists; refreshing the timestamp extends the 850
			// ms hold against other sources.
			assert Assertions5.check(notificationWidget != null);
			notificationWidget.repaint();
			lastShownTime = timeNow;
			return;
		}
		if (sourceObject != null)
		{
			assert Assertions5.check(notificationWidget != null);
			// another source replaces the shown widget only 850 ms after its last update
			if (lastShownTime + 850 > timeNow)
			{
				// Example: shown at t=1000, another source at t=1500 is dropped (1850 > 1500); at
				// t=1850 it takes over (1850 > 1850 is false).
				return;
			}
			else
			{
				notificationWidget = null;
				sourceObject = null;
				notificationLayer.removeAllChildren();
			}
		}

		// Reached with no current source, either initially, after clearNotification or after the
		// replacement above, so a fresh widget is built and recorded.
		if (notificationWidget == null)
		{
			assert Assertions5.check(sourceObject == null);
			assert Assertions5.check(notificationLayer.getChildren().isEmpty());
			final Widget newWidget = objectProxy.createNotificationWidget();
			newWidget.setBackground(getPalette().getNotificationBackground());
			notificationLayer.removeAllChildren();
			notificationLayer.addChild(newWidget);
			sourceObject = objectProxy;
			notificationWidget = newWidget;
			lastShownTime = timeNow;
		}
	}

	@Override
	public void dispose()
	{
		clearNotification();
		super.dispose();
	}

	@Override
	protected void onDetached()
	{
		clearNotification();
		super.onDetached();
	}

	/**
	 * lastShownTime is kept, but with sourceObject null the next showNotification goes straight to
	 * building a widget.
	 */
	private void clearNotification()
	{
		notificationLayer.removeAllChildren();
		notificationWidget = null;
		sourceObject = null;
	}

	/**
	 * Milliseconds from System.currentTimeMillis of the last show or repeat; 0 until the first
	 * one.
	 */
	private long lastShownTime = 0;
}

package com.drarovan.flt.control_surface.proxy;

import unnamed.ObjectWithNotificationWidget;

/**
 * An object that a controller sees of the program, which may show notifications on the program's
 * display of the control surface.
 */
public abstract class ControlSurfaceObject {
   /** @return the object that shows this one's notifications in a widget, or null where it shows none. */
   public abstract ObjectWithNotificationWidget getObjectWithNotificationWidget();
}

/*
 * Builds a vertical column from a cell factory and notifies its listeners when it goes from hidden
 * to visible. create sets the orientation and initialises the layout before adding any cell, then
 * adds the factory's eleven cells top to bottom. setVisible compares the old and the new
 * visibility so that listeners fire only on that change.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrack;

/**
 * The launcher column of a group: the cells that its factory makes, from the top down. Its
 * listeners hear when it is shown again.
 */
public class LauncherView extends Box {
    /**
     * Kept in the order added, which is the order of notification; a listener added twice is
     * notified twice.
     */
    private final java.util.List<ParamListener<Object>> listeners = new java.util.ArrayList<ParamListener<Object>>();

    public static LauncherView create(final GroupTrack group, final DeviceView view, final LauncherCellFactory factory) {
        final LauncherView launcher = new LauncherView();
        launcher.initOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
        launcher.initializeLayout();
        launcher.add(factory.createTopSpacer());
        launcher.add(factory.createHeader());
        launcher.add(factory.createHeaderAccessory());
        launcher.add(factory.createTitle());
        launcher.add(factory.createGlobalControls());
        launcher.add(factory.createBody());
        launcher.add(factory.createBodyAccessory());
        launcher.add(factory.createStatus());
        launcher.add(factory.createFooter());
        launcher.add(factory.createFooterAccessory());
        launcher.add(factory.createBottomSpacer());
        return launcher;
    }

    protected LauncherView() {
    }

    public void setWidth(final FixedWidth width) {
        setWidth(width.getWidth());
    }

    public void addListener(final ParamListener<Object> listener) {
        listeners.add(listener);
    }

    @Override
    public void setVisible(final boolean visible) {
        // Read before super.setVisible changes it. A call with true while already visible fires
        // nothing, and neither does any call with false.
        final boolean shown = visible && !isVisible();
        super.setVisible(visible);
        if (shown) {
            for (final ParamListener<Object> listener : listeners) {
                // Each listener gets this launcher as the event, so a listener can tell which
                // column was shown.
                listener.eventOccurred(this);
            }
        }
    }
}

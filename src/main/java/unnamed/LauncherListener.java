/*
 * Reacts to any event, whatever its payload, by asking the device chain of the view it was built
 * with to take the focus.
 */
package unnamed;

/**
 * Keeps a view in step with its launcher column: a launcher that is shown again gives the view's
 * device chain the focus.
 */
public class LauncherListener implements ParamListener<Object> {
    private final DeviceView view;

    public LauncherListener(final DeviceView view) {
        this.view = view;
    }

    @Override
    public void eventOccurred(final Object event) {
        view.getDeviceChain().requestFocus();
    }
}

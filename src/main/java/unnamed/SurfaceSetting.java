package unnamed;

/**
 * A setting of a control surface: its name, whether it belongs to the layout (it is enabled) and
 * whether the user is asked for it in advance (it is visible). The name is an attribute, so that
 * its document hears of its changes.
 */
public abstract class SurfaceSetting extends ControlSurfaceSettingObject implements OrderedItem {
    /** A setting whose name is set later, as its type makes it. */
    protected SurfaceSetting() {
    }

    protected SurfaceSetting(final String name) {
        setAttribute("name", name);
    }

    public String getName() {
        return (String) getAttribute("name");
    }

    public boolean isLayout() {
        return isEnabled();
    }

    public void setLayout(final boolean layout) {
        setEnabled(layout);
    }

    public boolean isAdvanceInquiry() {
        return isVisible();
    }

    public void setAdvanceInquiry(final boolean advanceInquiry) {
        setVisible(advanceInquiry);
    }
}

package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A device of a channel, as a channel finds it among its devices. A device made by its factory
 * lists its parameters under {@link #PARAMETERS} and its footer section under {@link #FOOTER}.
 */
public abstract class DeviceBase extends ObjectRef {
    public static final String PARAMETERS = "parameters";
    public static final String FOOTER = "footer";
    public static final String NAME = "name";

    /** The first step of a factory: the device counts as initialized from here on. */
    protected void initDevice() {
        initialize();
    }

    /** The last step of a factory: the device makes its parameters. */
    protected void completeDeviceInit() {
        createParameters();
    }

    /** Hook: adds the device's parameters, in the order shown. */
    protected void createParameters() {
    }

    /** Hook: names the device. */
    public void configureName() {
    }

    public void setDisplayName(final String name) {
        setAttribute(NAME, name);
    }

    protected void addParameter(final ObjectRef parameter) {
        insertItemAt(PARAMETERS, getItemList(PARAMETERS).size(), parameter);
    }

    /** Puts the section shown after the parameters in place of the one before. */
    protected void setFooter(final ObjectRef footer) {
        if (!getItemList(FOOTER).isEmpty()) {
            removeItemAt(FOOTER, 0);
        }
        insertItemAt(FOOTER, 0, footer);
    }
}

/*
 * Switch widget that stores its state as a "true" or "false" text attribute on a referenced
 * object: isOn parses the attribute, and toggle writes back its negation when the switch is
 * enabled. Instances come from create, which fixes the target and the attribute token and enables
 * switching. setSwitchable only flips the inherited enabled flag.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.SwitchControl;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The switch of a panel that switches a boolean value of an object of a document: an attribute
 * that holds the value as text, "true" or "false", as the values that go to the engine are. While
 * the switch is enabled the user switches it; each switch is a change of the object, which its
 * document takes as one step of its history.
 */
public class BooleanWidget extends AbstractBooleanWidget implements Toggle, SwitchControl, Indicator,
        SearchResultElement {
    private ObjectRef target;
    private String token;

    /**
     * Target and token stay null until create sets them, so instances must be made through create.
     */
    protected BooleanWidget() {
    }

    /** @return an enabled switch of the attribute of the object. */
    public static BooleanWidget create(final ObjectRef target, final String token) {
        final BooleanWidget widget = new BooleanWidget();
        widget.target = target;
        widget.token = token;
        widget.setEnabled(true);
        return widget;
    }

    /** The user may switch the value, or not. */
    public void setSwitchable(final boolean switchable) {
        setEnabled(switchable);
    }

    public ObjectRef getTarget() {
        return target;
    }

    /** @return whether the value is on; a value that is not "true" is off. */
    public boolean isOn() {
        // parseBoolean ignores case and treats null as false, so a missing attribute reads as off.
        return Boolean.parseBoolean((String) target.getAttribute(token));
    }

    /**
     * Switches the value, where the switch is enabled.
     *
     * @return whether it did
     */
    public boolean toggle() {
        if (!isEnabled()) {
            return false;
        }
        // Reads the current state, then writes its negation as text; for example, "TRUE" reads as
        // on, so "false" is written.
        target.setAttribute(token, String.valueOf(!isOn()));
        return true;
    }

    @Override
    public BooleanWidget asBooleanWidget() {
        return this;
    }

    @Override
    public BooleanWidgetType getBooleanWidgetType() {
        return BooleanWidgetType.INSTANCE;
    }
}

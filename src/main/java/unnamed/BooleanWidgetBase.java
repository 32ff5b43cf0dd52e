/*
 * Abstract description of a boolean switch. Subclasses answer each accessor either with the object
 * itself, seen as one of its interfaces (toggle, switch control, indicator, search result, core
 * node, object reference), or with the matching type descriptor. Beyond these views, the only
 * behaviour it demands is isEnabled.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.SwitchControl;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A switch of a panel, as the model describes it: it switches a boolean value. It hands out itself
 * and its type under each of the names of the generated code.
 */
public abstract class BooleanWidgetBase extends ObjectRef {
    protected BooleanWidgetBase() {
    }

    public abstract BooleanWidgetBaseType getBooleanWidgetBaseType();

    public abstract BooleanWidgetBase asBooleanWidgetBase();

    public abstract TypeDescriptor getType();

    public abstract CoreNode asCoreNode();

    public abstract ToggleType getToggleType();

    public abstract Toggle asToggle();

    public abstract SwitchControlType getSwitchControlType();

    public abstract SwitchControl asSwitchControl();

    public abstract IndicatorType getIndicatorType();

    public abstract Indicator asIndicator();

    public abstract SearchResultWidget getSearchResultWidget();

    public abstract SearchResultElement asSearchResultElement();

    public abstract ObjectRef asObjectRef();

    public abstract NamedPropertyHolder getNamedPropertyHolder();

    /** @return whether the user may switch the value. */
    public abstract boolean isEnabled();
}

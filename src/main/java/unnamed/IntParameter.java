/*
 * Contract for an int parameter. It builds events for changes to its value and to its modulated
 * value. It hands out itself in its node, view, device and modulation roles, and its type in its
 * editor, binding, descriptor, settings and behavior roles. It also gives its owner and its
 * parent.
 */
package unnamed;

import com.drarovan.ramona.core.CoreDevice;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyEvent;

/**
 * An int parameter: a value and its modulated value, the events of their changes, and the views
 * of the parameter, its type and its owner.
 */
public interface IntParameter {
    PropertyEvent createValueEvent();

    PropertyEvent createModulationEvent();

    ModelOwner getOwnerNode();

    ModelObject getParentNode();

    CoreNode getCoreNode();

    CoreView getCoreView();

    ModulationSource getModulationSource();

    CoreDevice getCoreDevice();

    ModulationTarget getModulationTarget();

    EditorType getEditorType();

    BindingType getBinding();

    TypeDescriptor getDescriptor();

    SettingsType getSettings();

    BehaviorType getBehavior();

    Object clone();
}

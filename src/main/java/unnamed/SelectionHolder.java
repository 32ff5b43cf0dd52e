/*
 * Accessors that hand out one holder of a selection mode under its several base types, plus the
 * mode parameter itself through getSelectionRef.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.PlayModeParam;

/**
 * An object that holds a selection mode ({@link SelectableBase}), under the names by which its
 * generated code hands it, its type and its mode out.
 */
public interface SelectionHolder {
    NamedPropertyHolder getHostMarker();

    HostRef getHostRef();

    ObjectRef asNode();

    CoreNode asEntity();

    Item getAsItem();

    AbstractPreferences asGroup();

    PlayModeParam getSelectionRef();
}

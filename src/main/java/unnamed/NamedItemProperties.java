/*
 * Gives access to a named item's name and colour parameters, its mode and its host. It also
 * returns the item and its domain under the several types the model asks for; newNameEvent and
 * newColorEvent return StringParam and PlayModeParam views.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.PlayModeParam;
import com.drarovan.ramona.core.StringParam;

/**
 * A named item ({@link NamedItem2}): the views of its name and colour, its mode, and the item and
 * domain that it hands out under the names of its views.
 */
public interface NamedItemProperties {
    StringParam newNameEvent();

    PlayModeParam newColorEvent();

    ItemMode getMode();

    ItemHost getHost();

    CoreItem getParentItem();

    DomainView getDomainView();

    CoreNode getCoreView();

    ParameterMetadata getDomainRef();

    CoreNode getCoreRef();

    ObjectRef getCoreHandle();

    NamedPropertyHolder getDomainHandle();
}

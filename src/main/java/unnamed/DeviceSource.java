/*
 * Lists what a device setting shows, each attribute as a property reference, and derives the
 * connected device from attachment alone.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Attachment;
import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.PropertyRef;

/**
 * What a setting of a device shows: its label and description, the target that it is connected
 * to, whether it is enabled and visible, and the views of those attributes.
 */
public interface DeviceSource {
    String getLabel();

    PropertyRef propertyRef();

    PropertyRef descriptionRef();

    ConnectionParam targetRef();

    BooleanParameterRef enabledRef();

    BooleanParameterRef visibleRef();

    /** @return the target that the setting is connected to, or null. */
    Attachment attachment();

    /** @return the device that the setting is connected to, or null where its target is none. */
    default Device getDevice() {
        // A null attachment fails instanceof, so both a missing target and a target that is not a
        // Device give null; only a Device attachment is returned.
        return attachment() instanceof Device device ? device : null;
    }
}

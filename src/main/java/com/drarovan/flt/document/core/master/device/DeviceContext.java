/*
 * Defines the single setting type that all device settings share. It holds five attributes with
 * ids 1 to 5: label, description, target, enabled and visible. The key methods hand out those
 * attribute objects, and toNode maps a node to itself.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.CoreNode;

import unnamed.BooleanProperty;
import unnamed.ContextHolder;
import unnamed.DeviceContentsBase;
import unnamed.PropertyKey;
import unnamed.StringProperty;

/**
 * The type of a device's settings ({@link AbstractDeviceSetting}): the attributes under which a
 * setting holds its label, description, target and flags. Every setting shares the one
 * {@link #INSTANCE}. The ids number the attributes within the type. (What a device's view shows is
 * {@code unnamed.DeviceContext}.)
 */
public final class DeviceContext extends DeviceContentsBase<SettingNode> implements ContextHolder {
    public static final DeviceContext INSTANCE = new DeviceContext();

    /**
     * The label takes "FX" where the description takes an empty string. Both text attributes pass
     * 0 and Integer.MAX_VALUE as their bounds.
     */
    private final StringProperty label = new StringProperty("label", 1, this, "FX", null, 0, Integer.MAX_VALUE, 0);
    private final StringProperty description = new StringProperty("description", 2, this, "", null, 0,
            Integer.MAX_VALUE, 0);
    private final PropertyKey target = new PropertyKey("target", 3, this);
    /**
     * Enabled is built with true and visible with false, in the argument position where the text
     * attributes take their initial text.
     */
    private final BooleanProperty enabled = new BooleanProperty("enabled", 4, this, true, 0);
    private final BooleanProperty visible = new BooleanProperty("visible", 5, this, false, 0);

    private DeviceContext() {
        super("device_setting", 0);
    }

    /**
     * @return the node that the given one stands for: no node stands in for another, so it is
     *         the node itself.
     */
    public CoreNode toNode(final CoreNode node) {
        // Returns its argument unchanged, null included.
        return node;
    }

    public StringProperty labelKey() {
        return label;
    }

    public StringProperty descriptionKey() {
        return description;
    }

    public PropertyKey targetKey() {
        return target;
    }

    public BooleanProperty enabledKey() {
        return enabled;
    }

    public BooleanProperty visibleKey() {
        return visible;
    }
}

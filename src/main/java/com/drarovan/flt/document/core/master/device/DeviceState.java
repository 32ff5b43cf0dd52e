/*
 * Keeps a device's state as attributes under the string keys declared here, along with a fixed
 * device type, a slot list, a modulation store and a listener list. The six keys in VALUES are the
 * ones that load, applyLinkData and getRuntimeState copy. load and applyLinkData always fire
 * onStateChanged, even if nothing changed, while setEnabled fires it only on a real change. Stored
 * children live in the ITEMS item list, which loadChildren appends to and which getStoredItems and
 * collectIds read. Listeners are notified over a copy of the list, so a listener may add or remove
 * listeners during a callback.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.device.DeviceType;
import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import unnamed.DeviceDescriptor;
import unnamed.DeviceLinkable;
import unnamed.LinkType;
import unnamed.LoadContext;
import unnamed.NamedSlot;
import unnamed.ParameterSource;
import unnamed.RelationWriter;

/**
 * The state of a device, which the device ({@link AbstractDevice}) keeps apart from itself: its
 * type, its values (name, texts, whether it is enabled), its slots, the items that it stores
 * (the list {@link #ITEMS}), its modulations and the source of its parameters. Its listeners hear
 * of changes of its values, of its name and, once it is loaded, of its reset.
 */
public abstract class DeviceState extends ObjectRef {
    public static final String ITEMS = "items";
    public static final String NAME = "name";
    public static final String LABEL = "label";
    public static final String COMMENT = "comment";
    public static final String CATEGORY = "category";
    public static final String CREATOR = "creator";
    public static final String ENABLED = "enabled";
    /**
     * The order here is the order of the map that getRuntimeState builds.
     */
    private static final String[] VALUES = {NAME, LABEL, COMMENT, CATEGORY, CREATOR, ENABLED};

    private final DeviceType deviceType;
    private final List slots = new ArrayList();
    private final ModulationStore modulationStore = new ModulationStore();
    /**
     * Duplicates are allowed: a listener added twice is told twice, and remove drops only its
     * first occurrence.
     */
    private final List<DeviceStateListener> listeners = new ArrayList<>();

    protected DeviceState(final DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public abstract ParameterSource getParameterSource();

    public void addStateListener(final DeviceStateListener listener) {
        listeners.add(listener);
    }

    public void removeStateListener(final DeviceStateListener listener) {
        listeners.remove(listener);
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public String getLabel() {
        // These casts assume that each text attribute holds a String or null; a value of another
        // type throws ClassCastException.
        return (String) getAttribute(LABEL);
    }

    public String getComment() {
        return (String) getAttribute(COMMENT);
    }

    public String getCategory() {
        return (String) getAttribute(CATEGORY);
    }

    public String getCreator() {
        return (String) getAttribute(CREATOR);
    }

    /**
     * Sets the name; a new name is told to the listeners.
     */
    public void setName(final String name) {
        // Setting the current name again changes nothing and notifies no one; null values are
        // compared as well.
        if (!Objects.equals(name, getAttribute(NAME))) {
            setAttribute(NAME, name);
            for (final DeviceStateListener listener : List.copyOf(listeners)) {
                listener.onNamedChanged(this, name);
            }
        }
    }

    public boolean isEnabled() {
        // Anything other than Boolean.FALSE counts as enabled, so a null attribute means enabled.
        return !Boolean.FALSE.equals(getAttribute(ENABLED));
    }

    public void setEnabled(final boolean enabled) {
        // Compares against isEnabled, so setting true on a state with a null attribute writes
        // nothing and fires nothing.
        if (enabled != isEnabled()) {
            setAttribute(ENABLED, enabled);
            fireStateChanged();
        }
    }

    /**
     * @return the slots of the device, which its type fills.
     */
    public List getSlots() {
        // This is the live list, not a copy: a caller that changes it changes the state.
        return slots;
    }

    /**
     * @return the items that the state stores, or null if it stores none.
     */
    public ArrayList getStoredItems() {
        final List<ObjectRef> items = getItemList(ITEMS);
        // An empty list gives null rather than an empty copy. A list of two items gives a new
        // two-element list.
        return items.isEmpty() ? null : new ArrayList(items);
    }

    /**
     * @return the place of the state in the list that holds it, or -1.
     */
    public int getIndex() {
        final ObjectRef parent = getParentNode();
        // The state looks itself up in its parent's item list under its own parent token; indexOf
        // also gives -1 if it is not found there.
        return parent == null ? -1 : parent.getItemList(getParentToken()).indexOf(this);
    }

    public ModulationStore getModulationStore() {
        return modulationStore;
    }

    /**
     * @return a copy of the values that the running device takes from the state.
     */
    public Map<String, Object> getRuntimeState() {
        final Map<String, Object> values = new LinkedHashMap<>();
        for (final String key : VALUES) {
            // Only non-null values are copied. For example, a state with only its name set to
            // "Echo" gives the one-entry map {name=Echo}.
            if (getAttribute(key) != null) {
                values.put(key, getAttribute(key));
            }
        }
        return Collections.unmodifiableMap(values);
    }

    /**
     * Adds the slots of the id.
     */
    public void collectByName(final List nodes, final String name) {
        for (final Object slot : slots) {
            // Only NamedSlot entries whose id equals the given name are added; other slots are
            // skipped.
            if (slot instanceof NamedSlot named && named.getId().equals(name)) {
                nodes.add(slot);
            }
        }
    }

    /**
     * Adds the ids of the state and of the items that it stores.
     */
    public void collectIds(final Set ids) {
        // The state's own id comes first, then one id for each stored item; the Set drops
        // duplicates.
        ids.add(getId());
        for (final ObjectRef item : getItemList(ITEMS)) {
            ids.add(item.getId());
        }
    }

    /**
     * Takes the values of the saved state.
     */
    public void load(final DeviceDescriptor descriptor, final LoadContext context) {
        for (final String key : VALUES) {
            // A null value in the descriptor keeps the current value, so load can set or replace a
            // key but never clear it.
            if (descriptor.getValue(key) != null) {
                setAttribute(key, descriptor.getValue(key));
            }
        }
        fireStateChanged();
    }

    /**
     * Stores the children of the saved state after the items that it holds.
     */
    public void loadChildren(final DeviceDescriptor descriptor, final LoadContext context) {
        for (final ObjectRef child : descriptor.getChildren()) {
            // Each child is inserted at the current size, so children are appended in descriptor
            // order after the existing items.
            insertItemAt(ITEMS, getItemList(ITEMS).size(), child);
        }
    }

    /**
     * Takes the values of the link's data.
     */
    public void applyLinkData(final Map<String, Object> data) {
        for (final String key : VALUES) {
            // Unlike load, a key that is present with a null value is copied, so link data can
            // clear a value.
            if (data.containsKey(key)) {
                setAttribute(key, data.get(key));
            }
        }
        fireStateChanged();
    }

    /**
     * Tells the listeners that the state is loaded anew.
     */
    public void finishLoading() {
        // Nothing else in this class fires onReset; loading values or children does not.
        for (final DeviceStateListener listener : List.copyOf(listeners)) {
            listener.onReset(this);
        }
    }

    /**
     * Writes what the state adds to the device's entry at the index of the level.
     */
    public void writeIndexed(final RelationWriter writer, final int index, final int level) {
    }

    /**
     * Writes the relations of the type that the state holds.
     */
    public void writeRelations(final RelationWriter writer, final DeviceLinkable parent, final LinkType type) {
    }

    private void fireStateChanged() {
        for (final DeviceStateListener listener : List.copyOf(listeners)) {
            listener.onStateChanged(this);
        }
    }
}

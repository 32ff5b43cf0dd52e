/*
 * Keeps a name and a list of preference values, together with a separate list of items that each
 * wrap one object. A subclass builds it: setName sets the name and replaces the values, finish
 * marks it finished, and getSource is true only after both. Items are added and removed apart from
 * the values. Removing an item can dispose of the object it held, when that object is a valid
 * preference value that is not among the list's values.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.PreferenceValue;

/**
 * A named list of preference values, one per entry of its source, with a list of items, each of
 * which holds a value. It is built, then finished.
 */
public class ValueList {
    private String name;
    private final List<PreferenceValue> values = new ArrayList<>();
    private final List<Item> items = new ArrayList<>();
    private boolean finished;

    /** An entry of the list of items: it holds a value. */
    public static class Item {
        private Object value;

        Item(final Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }

        /** The item holds the other's value from now on. */
        public void copyFrom(final Item other) {
            value = other.value;
        }
    }

    protected ValueList() {
    }

    /** Names the list and gives it its values, in their order. */
    protected void setName(final String name, final List values) {
        this.name = name;
        // The values are replaced rather than appended, so the values from an earlier call are
        // dropped first.
        this.values.clear();
        for (final Object value : values) {
            // Each element is cast, so a list that holds anything other than PreferenceValue
            // throws ClassCastException partway, keeping only the values added before it.
            this.values.add((PreferenceValue) value);
        }
    }

    protected void finish() {
        finished = true;
    }

    /** @return whether the list is built: named and finished. */
    public boolean getSource() {
        return finished && name != null;
    }

    public String getName() {
        return name;
    }

    public int getValueCount() {
        return values.size();
    }

    public PreferenceValue getValueAt(final int index) {
        return values.get(index);
    }

    public List<PreferenceValue> getValues() {
        // Callers get a read-only view, which still reflects later calls of setName.
        return Collections.unmodifiableList(values);
    }

    public int getItemCount() {
        return items.size();
    }

    public Item getItem(final int index) {
        return items.get(index);
    }

    /** Adds an item that holds the value, after the last. */
    public void add(final Object value) {
        items.add(new Item(value));
    }

    /**
     * Takes the item out of the list.
     *
     * @param dispose whether the value that it held goes too, where it is a preference value
     */
    public void remove(final Object item, final boolean dispose) {
        // Removal matches by identity, since Item does not override equals; an item that is not in
        // the list is left alone, yet the check below still runs on it.
        items.remove(item);
        // The cast to Item runs only when dispose is true, so a non-Item argument then throws
        // ClassCastException. A value that is also one of this list's values, or that is no longer
        // valid, is kept.
        if (dispose && ((Item) item).getValue() instanceof PreferenceValue value && !values.contains(value)
                && value.isValid()) {
            value.dispose();
        }
    }
}

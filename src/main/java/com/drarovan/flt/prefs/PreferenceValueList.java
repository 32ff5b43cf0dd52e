/*
 * Builds a list of PreferenceValue objects from a ValueSource and compares or copies such lists
 * position by position.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.PreferenceValue;
import unnamed.ValueEntry;
import unnamed.ValueSource;
import unnamed.Assertions5;

public class PreferenceValueList extends ValueList {

    public static PreferenceValueList create(String name, ValueSource source) {
        PreferenceValueList valueList = new PreferenceValueList();
        // populate must run before finish; the assertion then checks the finished list's source.
        valueList.populate(name, source);
        valueList.finish();
        assert Assertions5.isTrue(valueList.getSource());

        return valueList;
    }

    protected PreferenceValueList() {
    }

    protected final void populate(String categoryName, ValueSource source) {
        // Entries are converted in iteration order, each through PreferenceValue.create, and
        // handed to setName with the category name.
        List list = new ArrayList(source.getCount());
        Iterator iterator = source.getEntries().iterator();
        while (iterator.hasNext()) {
            ValueEntry entry = (ValueEntry) iterator.next();
            list.add(PreferenceValue.create(entry));
        }

        this.setName(categoryName, list);
    }

    public void copyFrom(PreferenceValueList other) {
        // Value counts must already match; item counts may differ and are brought into line below.
        assert Assertions5.isTrue(this.getValueCount() == other.getValueCount());

        int commonCount = Math.min(this.getItemCount(), other.getItemCount());
        int i;
        for (i = 0; i < commonCount; ++i) {
            this.getItem(i).copyFrom(other.getItem(i));
        }

        // Missing items are appended from other: with 3 items here and 5 there, items 0 to 2 are
        // copied in place and items 3 and 4 are added.
        while (this.getItemCount() < other.getItemCount()) {
            this.add(other.getItem(this.getItemCount()).getValue());
        }

        // Surplus items are removed from the end, so with 5 here and 2 there indexes 4, 3 and 2 go
        // in that order.
        while (this.getItemCount() > other.getItemCount()) {
            this.remove(this.getItem(this.getItemCount() - 1), true);
        }

        for (i = 0; i < this.getValueCount(); ++i) {
            this.getValueAt(i).assignFrom(other.getValueAt(i));
        }

        assert Assertions5.isTrue(this.getItemCount() == other.getItemCount());

    }

    public boolean matchesSource(ValueSource source) {
        // Order-sensitive: counts must be equal, then each value must match the entry at its
        // index.
        if (source.getCount() != this.getValueCount()) {
            return false;
        } else {
            for (int i = 0; i < source.getCount(); ++i) {
                ValueEntry entry = source.get(i);
                if (!this.getValueAt(i).matches(entry)) {
                    return false;
                }
            }

            return true;
        }
    }

    public boolean isSameAs(PreferenceValueList other) {
        if (other.getValueCount() != this.getValueCount()) {
            return false;
        } else {
            for (int i = 0; i < this.getValueCount(); ++i) {
                if (!this.getValueAt(i).isSameAs(other.getValueAt(i))) {
                    return false;
                }
            }

            return true;
        }
    }
}

/*
 * Orders items by String.compareTo on their names, so the order is case-sensitive, and a null name
 * on either side throws a NullPointerException.
 */
package com.drarovan.flt.prefs;

import java.util.Comparator;

/**
 * Orders {@link PreferenceItem}s by name.
 */
class NameComparator implements Comparator<PreferenceItem> {
    @Override
    public int compare(final PreferenceItem a, final PreferenceItem b) {
        return a.getName().compareTo(b.getName());
    }
}

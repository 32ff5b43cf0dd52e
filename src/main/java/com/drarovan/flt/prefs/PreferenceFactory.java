/*
 * Describes a state type registered as sorted_name_list with two list properties, primary_items
 * and secondary_items, whose elements are held with ReferenceStrength.STRONG. The private
 * constructor leaves INSTANCE as the only one. create wraps a core node through the inherited wrap
 * and casts the result to the class that getStateClass names, so the two must agree.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.CoreNode;

import unnamed.AbstractPreferences;
import unnamed.ListProperty;
import unnamed.ReferenceStrength;

/**
 * The type of {@link SortedNameList}: its two lists of {@link PreferenceItem}s.
 */
public final class PreferenceFactory extends AbstractPreferences {
    public static final PreferenceFactory INSTANCE = new PreferenceFactory();

    private final ListProperty primaryFeature = new ListProperty("primary_items", 0, this, null,
            ReferenceStrength.STRONG, "primary_item", 0, null, 0);
    private final ListProperty secondaryFeature = new ListProperty("secondary_items", 0, this, null,
            ReferenceStrength.STRONG, "secondary_item", 0, null, 0);

    private PreferenceFactory() {
        super("sorted_name_list", 0);
    }

    @Override
    public Class getStateClass() {
        return SortedNameList.class;
    }

    public SortedNameList create(final CoreNode node) {
        return (SortedNameList) wrap(node);
    }

    public ListProperty getPrimaryFeature() {
        return primaryFeature;
    }

    public ListProperty getSecondaryFeature() {
        return secondaryFeature;
    }
}

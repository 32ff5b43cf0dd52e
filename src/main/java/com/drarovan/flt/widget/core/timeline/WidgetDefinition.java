/*
 * Base descriptor of timeline widget types that maps each inherited BrowserView hook onto a hook
 * of its own. initialize runs configure, which populates with BASE_ENTRIES; onRefresh runs
 * onCreate, which resets parameters; isRoot asks isTopLevel; getGroupName asks getPath; and the
 * object hooks create through createLookup and createFactory. A subtype changes behaviour by
 * overriding these hooks.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import com.drarovan.ramona.core.ObjectRef;

import unnamed.BrowserView;
import unnamed.CellDescriptor;

/**
 * The descriptor of a type of timeline widget. The timeline widget types override the passes and
 * the objects under their own names, which hand over to those of {@link BrowserView}.
 */
public class WidgetDefinition extends BrowserView {
    /** The list of all attributes, into which the types collect theirs. */
    public static final List BASE_ENTRIES = PROPERTIES;

    protected WidgetDefinition(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void initialize() {
        configure();
    }

    public void configure() {
        populate(BASE_ENTRIES);
    }

    protected void populate(final List items) {
        initializeWith(items);
    }

    @Override
    public void onRefresh() {
        onCreate();
    }

    public void onCreate() {
        resetParameters();
    }

    @Override
    public boolean isRoot() {
        return isTopLevel();
    }

    public boolean isTopLevel() {
        // False by default, so no type is a root unless it overrides this.
        return false;
    }

    @Override
    public String getGroupName() {
        return getPath();
    }

    /** @return the group of types that the type belongs to, or null. */
    public String getPath() {
        return null;
    }

    @Override
    public ObjectRef getRootObject() {
        return createLookup();
    }

    /** @return a new widget of the type, made whole. */
    protected CellDescriptor createLookup() {
        // newObject's result must be a CellDescriptor, or the cast throws ClassCastException.
        return (CellDescriptor) newObject();
    }

    @Override
    protected ObjectRef createRoot() {
        return createFactory();
    }

    /** @return a new widget of the type, before its set-up. */
    protected ObjectRef createFactory() {
        return createNode();
    }
}

/*
 * Describes the widget binding type as one shared object: twenty buffer settings built with shared
 * reference strength, one int setting called size, and the state class Lanes. Each setting is
 * created with this type as its owner and is reachable only through its accessor, which returns
 * the same object on every call. resolve passes a binding through the base's wrap and casts the
 * result to Lanes, so getStateClass and that cast must name the same type. The constructor is
 * private, so INSTANCE is the only object of this type.
 */
package com.drarovan.flt.widget.theme;

import unnamed.AbstractPreferences;
import unnamed.BufferSetting;
import unnamed.IntParam;
import unnamed.ReferenceStrength;

/**
 * The type of a widget binding ({@link AbstractWidgetBinding}): the attributes under which it
 * holds its styles, and its size. The styles are the theme's, so the binding shares them.
 */
public final class Context extends AbstractPreferences
{
    /**
     * The only instance, made when the class is first initialised; every binding shares these
     * setting objects rather than owning copies of them.
     */
    public static final Context INSTANCE = new Context();
    /**
     * Instance fields are initialised after the super constructor has returned, so each setting
     * receives an owner whose base part is already built; they are made in declaration order, and
     * each passes its name twice plus ReferenceStrength.SHARED, where KeySet uses STRONG.
     */
    private final BufferSetting targetField = new BufferSetting("target", 0, this, null, ReferenceStrength.SHARED, "target", false, 0);
    private final BufferSetting sourceField = new BufferSetting("source", 0, this, null, ReferenceStrength.SHARED, "source", false, 0);
    private final BufferSetting ownerField = new BufferSetting("owner", 0, this, null, ReferenceStrength.SHARED, "owner", false, 0);
    private final BufferSetting anchorField = new BufferSetting("anchor", 0, this, null, ReferenceStrength.SHARED, "anchor", false, 0);
    private final BufferSetting slotField = new BufferSetting("slot", 0, this, null, ReferenceStrength.SHARED, "slot", false, 0);
    private final BufferSetting headField = new BufferSetting("head", 0, this, null, ReferenceStrength.SHARED, "head", false, 0);
    private final BufferSetting tailField = new BufferSetting("tail", 0, this, null, ReferenceStrength.SHARED, "tail", false, 0);
    private final BufferSetting leftField = new BufferSetting("left", 0, this, null, ReferenceStrength.SHARED, "left", false, 0);
    private final BufferSetting rightField = new BufferSetting("right", 0, this, null, ReferenceStrength.SHARED, "right", false, 0);
    private final BufferSetting topField = new BufferSetting("top", 0, this, null, ReferenceStrength.SHARED, "top", false, 0);
    private final BufferSetting bottomField = new BufferSetting("bottom", 0, this, null, ReferenceStrength.SHARED, "bottom", false, 0);
    private final BufferSetting firstField = new BufferSetting("first", 0, this, null, ReferenceStrength.SHARED, "first", false, 0);
    private final BufferSetting secondField = new BufferSetting("second", 0, this, null, ReferenceStrength.SHARED, "second", false, 0);
    private final BufferSetting thirdField = new BufferSetting("third", 0, this, null, ReferenceStrength.SHARED, "third", false, 0);
    private final BufferSetting modeField = new BufferSetting("mode", 0, this, null, ReferenceStrength.SHARED, "mode", false, 0);
    private final BufferSetting scopeField = new BufferSetting("scope", 0, this, null, ReferenceStrength.SHARED, "scope", false, 0);
    private final BufferSetting handlerField = new BufferSetting("handler", 0, this, null, ReferenceStrength.SHARED, "handler", false, 0);
    private final BufferSetting filterField = new BufferSetting("filter", 0, this, null, ReferenceStrength.SHARED, "filter", false, 0);
    private final BufferSetting inputField = new BufferSetting("input", 0, this, null, ReferenceStrength.SHARED, "input", false, 0);
    private final BufferSetting outputField = new BufferSetting("output", 0, this, null, ReferenceStrength.SHARED, "output", false, 0);
    /**
     * Unlike the buffer settings, this is an int setting; its last two arguments span the whole
     * int range from Integer.MIN_VALUE to Integer.MAX_VALUE.
     */
    private final IntParam sizeField = new IntParam("size", 0, this, 40, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);

    /**
     * Private, so no code outside this class can make a second type object with its own settings.
     */
    private Context ()
    {
        // Passes the type name "widget_binding" and 0 to the base before any of the settings above
        // exist.
        super("widget_binding", 0);
    }

    /**
     * Names Lanes as the state class, the same class that resolve casts the result of wrap to;
     * change both together.
     */
    @Override
    public Class getStateClass ()
    {
        return Lanes.class;
    }

    /** @return the binding as its type hands it out: the binding itself, which must be lanes. */
    public Lanes resolve (final Lanes binding)
    {
        // A null result passes the cast and comes back as null; any non-null result that is not a
        // Lanes throws ClassCastException here.
        return (Lanes) wrap(binding);
    }

    /**
     * This accessor and the ones below return the final fields unchanged, so callers that compare
     * settings by identity see one object per attribute.
     */
    public IntParam sizeField ()
    {
        return sizeField;
    }

    public BufferSetting targetField ()
    {
        return targetField;
    }

    public BufferSetting sourceField ()
    {
        return sourceField;
    }

    public BufferSetting ownerField ()
    {
        return ownerField;
    }

    public BufferSetting anchorField ()
    {
        return anchorField;
    }

    public BufferSetting slotField ()
    {
        return slotField;
    }

    public BufferSetting headField ()
    {
        return headField;
    }

    public BufferSetting tailField ()
    {
        return tailField;
    }

    public BufferSetting leftField ()
    {
        return leftField;
    }

    public BufferSetting rightField ()
    {
        return rightField;
    }

    public BufferSetting topField ()
    {
        return topField;
    }

    public BufferSetting bottomField ()
    {
        return bottomField;
    }

    public BufferSetting firstField ()
    {
        return firstField;
    }

    public BufferSetting secondField ()
    {
        return secondField;
    }

    public BufferSetting thirdField ()
    {
        return thirdField;
    }

    public BufferSetting modeField ()
    {
        return modeField;
    }

    public BufferSetting scopeField ()
    {
        return scopeField;
    }

    public BufferSetting handlerField ()
    {
        return handlerField;
    }

    public BufferSetting filterField ()
    {
        return filterField;
    }

    public BufferSetting inputField ()
    {
        return inputField;
    }

    public BufferSetting outputField ()
    {
        return outputField;
    }
}

/*
 * Describes the composite node type as one shared object: twenty buffer settings, one per facet,
 * built with strong reference strength, and the state class CoreNodeHandle. Each setting is
 * created with this registry as its owner, is reachable only through its accessor, and comes back
 * as the same object on every call. handleOf passes a node through the base's wrap and casts the
 * result to CoreNodeHandle, so getStateClass and that cast must agree. The constructor is private,
 * so INSTANCE is the only registry of this type.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.CoreNode;

import unnamed.BufferSetting;
import unnamed.KeyRegistry;
import unnamed.ReferenceStrength;

/**
 * The type of a composite node ({@link AbstractCompositeNode}): a theme's keys, and those under
 * which the node owns its facets.
 */
public final class KeySet extends KeyRegistry
{
    /**
     * The only instance, made when the class is first initialised; all composite nodes share these
     * key objects.
     */
    public static final KeySet INSTANCE = new KeySet();
    /**
     * Instance fields are initialised after the super constructor has returned, so each key
     * receives an owner whose base part is already built; every key passes its name twice and
     * ReferenceStrength.STRONG, where Context's settings use SHARED.
     */
    private final BufferSetting headerKey = new BufferSetting("header", 0, this, null, ReferenceStrength.STRONG, "header", false, 0);
    private final BufferSetting bodyKey = new BufferSetting("body", 0, this, null, ReferenceStrength.STRONG, "body", false, 0);
    private final BufferSetting inputsKey = new BufferSetting("inputs", 0, this, null, ReferenceStrength.STRONG, "inputs", false, 0);
    private final BufferSetting outputsKey = new BufferSetting("outputs", 0, this, null, ReferenceStrength.STRONG, "outputs", false, 0);
    private final BufferSetting transportKey = new BufferSetting("transport", 0, this, null, ReferenceStrength.STRONG, "transport", false, 0);
    private final BufferSetting monitorKey = new BufferSetting("monitor", 0, this, null, ReferenceStrength.STRONG, "monitor", false, 0);
    private final BufferSetting routingKey = new BufferSetting("routing", 0, this, null, ReferenceStrength.STRONG, "routing", false, 0);
    private final BufferSetting panKey = new BufferSetting("pan", 0, this, null, ReferenceStrength.STRONG, "pan", false, 0);
    private final BufferSetting sendsKey = new BufferSetting("sends", 0, this, null, ReferenceStrength.STRONG, "sends", false, 0);
    private final BufferSetting automationKey = new BufferSetting("automation", 0, this, null, ReferenceStrength.STRONG, "automation", false, 0);
    private final BufferSetting modulationKey = new BufferSetting("modulation", 0, this, null, ReferenceStrength.STRONG, "modulation", false, 0);
    private final BufferSetting effectsKey = new BufferSetting("effects", 0, this, null, ReferenceStrength.STRONG, "effects", false, 0);
    private final BufferSetting macrosKey = new BufferSetting("macros", 0, this, null, ReferenceStrength.STRONG, "macros", false, 0);
    private final BufferSetting parametersKey = new BufferSetting("parameters", 0, this, null, ReferenceStrength.STRONG, "parameters", false, 0);
    private final BufferSetting devicesKey = new BufferSetting("devices", 0, this, null, ReferenceStrength.STRONG, "devices", false, 0);
    private final BufferSetting lanesKey = new BufferSetting("lanes", 0, this, null, ReferenceStrength.STRONG, "lanes", false, 0);
    private final BufferSetting clipsKey = new BufferSetting("clips", 0, this, null, ReferenceStrength.STRONG, "clips", false, 0);
    private final BufferSetting notesKey = new BufferSetting("notes", 0, this, null, ReferenceStrength.STRONG, "notes", false, 0);
    private final BufferSetting groupsKey = new BufferSetting("groups", 0, this, null, ReferenceStrength.STRONG, "groups", false, 0);
    private final BufferSetting metersKey = new BufferSetting("meters", 0, this, null, ReferenceStrength.STRONG, "meters", false, 0);

    /**
     * Private, so no code outside this class can make a second registry with keys of its own.
     */
    private KeySet ()
    {
        // Unlike Context, the base constructor here takes only the type name "composite_node".
        super("composite_node");
    }

    /**
     * Names CoreNodeHandle as the state class, the class that handleOf casts to; both must change
     * together.
     */
    @Override
    public Class getStateClass ()
    {
        return CoreNodeHandle.class;
    }

    /** @return the node as its type hands it out: the node itself, which must be a handle. */
    public CoreNodeHandle handleOf (final CoreNode node)
    {
        // A null result passes the cast and comes back as null; a non-null result that is not a
        // CoreNodeHandle throws ClassCastException here.
        return (CoreNodeHandle) wrap(node);
    }

    /**
     * This accessor and the ones below return the final fields unchanged, so code that compares
     * keys by identity sees one object per facet.
     */
    public BufferSetting headerKey ()
    {
        return headerKey;
    }

    public BufferSetting bodyKey ()
    {
        return bodyKey;
    }

    public BufferSetting inputsKey ()
    {
        return inputsKey;
    }

    public BufferSetting outputsKey ()
    {
        return outputsKey;
    }

    public BufferSetting transportKey ()
    {
        return transportKey;
    }

    public BufferSetting monitorKey ()
    {
        return monitorKey;
    }

    public BufferSetting routingKey ()
    {
        return routingKey;
    }

    public BufferSetting panKey ()
    {
        return panKey;
    }

    public BufferSetting sendsKey ()
    {
        return sendsKey;
    }

    public BufferSetting automationKey ()
    {
        return automationKey;
    }

    public BufferSetting modulationKey ()
    {
        return modulationKey;
    }

    public BufferSetting effectsKey ()
    {
        return effectsKey;
    }

    public BufferSetting macrosKey ()
    {
        return macrosKey;
    }

    public BufferSetting parametersKey ()
    {
        return parametersKey;
    }

    public BufferSetting devicesKey ()
    {
        return devicesKey;
    }

    public BufferSetting lanesKey ()
    {
        return lanesKey;
    }

    public BufferSetting clipsKey ()
    {
        return clipsKey;
    }

    public BufferSetting notesKey ()
    {
        return notesKey;
    }

    public BufferSetting groupsKey ()
    {
        return groupsKey;
    }

    public BufferSetting metersKey ()
    {
        return metersKey;
    }
}

/*
 * Resolves a preset in two stages: parentResolver finds a PresetHolder from the given key, the
 * holder looks up the item with presetId, and presetResolver resolves that item when it is a
 * PresetContainer. resolve only delegates to resolvePreset.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.InvalidPresetIdentifierException;
import com.drarovan.flt.document.core.iface.PresetItem;

import unnamed.Assertions4;
import unnamed.Device;
import unnamed.ElementResolver;
import unnamed.ResolveKey;

class PresetResolver
		implements
			ElementResolver
{
    private final ElementResolver parentResolver;

    private final String presetId;

    private final ElementResolver presetResolver;

    public PresetResolver (ElementResolver parentResolver, String presetId,
            ElementResolver presetResolver)
    {
        this.parentResolver = parentResolver;
        this.presetId = presetId;
        this.presetResolver = presetResolver;
    }

    /**
     * Resolves the item with the preset id inside the holder found by the
     * parent resolver and passes it on to the preset resolver.
     */
    public PresetHolder resolvePreset (ResolveKey container)
    {
        // The key must be a PresetContainer, otherwise a ClassCastException is thrown.
        PresetContainer parent = (PresetContainer) container;

        PresetHolder presetHolder = (PresetHolder) parentResolver
                .resolve (parent);
        if (presetHolder == null)
        {
            // A null result from the parent stage ends the chain with null.
            return null;

        }

        PresetItem macro;
        try
        {
            macro = presetHolder.findItem (presetId);
        }
        catch (InvalidPresetIdentifierException e)
        {
            // An invalid id trips this assertion when assertions are enabled and otherwise yields
            // null.
            assert Assertions4.check (false);
            return null;
        }

        if (!(macro instanceof PresetContainer))
        {
            // An item that is not a PresetContainer, including a null item, gives null.
            return null;
        }
        else
        {
            return (PresetHolder) presetResolver
                    .resolve ((PresetContainer) macro);

        }

    }

    @Override
    public Device resolve (ResolveKey parent)
    {
        return resolvePreset (parent);
    }

}

package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.ChainSource;

import unnamed.AbstractChainSource;
import unnamed.Assertions4;
import unnamed.ChainDescriptor;
import unnamed.ChainTarget;
import unnamed.ChainVisitor;

/**
 * Exposes a ChainHolder as a chain source. Both constructor arguments must be non-null, checked
 * only by assertion.
 */
class ChainSourceAdapter extends AbstractChainSource
{
    private final ChainHolder chainHolder;

    private final ChainDescriptor chainDescriptor;

    public ChainSourceAdapter (ChainHolder chainHolder, ChainDescriptor chainDescriptor)
    {
        assert Assertions4.check (chainHolder != null);
        assert Assertions4.check (chainDescriptor != null);
        this.chainHolder = chainHolder;
        this.chainDescriptor = chainDescriptor;
    }

    /**
     * Returns the chain target of the chain holder.
     */
    public ChainTarget getChainTarget ()
    {
        return chainHolder.chainTarget ();
    }

    @Override
    public void visit (ChainVisitor visitor)
    {
        // With no chain target, visiting adds and updates nothing.
        ChainTarget chainTarget = getChainTarget ();
        if (chainTarget == null)
        {
            // No chain target, so take no action.
            return;

        }

        // Check for an existing chain entry.
        ChainKey chainKey = new ChainKey (this, chainTarget);
        // Entries are keyed by this adapter plus its target, so a repeat visit re-points the
        // existing entry to this holder instead of adding a second one.
        ChainEntry chainEntry = (ChainEntry) visitor.find (chainKey);
        if (chainEntry == null)
        {
            // First time this chain is encountered, so add it.
            visitor.add (new ChainEntry (this.chainHolder));
        }
        else
        {
            // The chain was already added, so update the existing entry.
            chainEntry.setChain (chainHolder);
        }
    }

    @Override
    public ChainSource getChainSource ()
    {
        // Null when the holder has no chain target.
        return getChainTarget ();
    }

}

/*
 * Checks that ChainSourceAdapter.visit adds nothing while its holder has no target. It then checks
 * that, once a target exists, the entry is added under the key built from adapter and target, and
 * that a repeat visit points the existing entry back at the holder instead of adding another.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import unnamed.ChainDescriptor;
import unnamed.ChainTarget;
import unnamed.ChainVisitor;

import static org.junit.jupiter.api.Assertions.*;

class ChainSourceAdapterTest {

    /** Keeps each added entry under the key it was last asked for. */
    static final class Visitor implements ChainVisitor {
        final Map<ChainKey, ChainEntry> entries = new HashMap<>();
        ChainKey asked;

        @Override
        public ChainEntry find(final ChainKey key) {
            asked = key;
            return entries.get(key);
        }

        @Override
        public void add(final ChainEntry entry) {
            entries.put(asked, entry);
        }
    }

    static final class Holder implements ChainHolder {
        ChainTarget target;

        @Override
        public ChainTarget chainTarget() {
            return target;
        }
    }

    @Test
    void visitAddsTheChainOnceAndRepointsItOnARepeatVisit() {
        final Holder holder = new Holder();
        final ChainSourceAdapter adapter = new ChainSourceAdapter(holder, new ChainDescriptor());
        final Visitor visitor = new Visitor();

        // With a null target, the visit adds no entry and leaves the chain source null.
        adapter.visit(visitor);
        assertTrue(visitor.entries.isEmpty());
        assertNull(adapter.getChainSource());

        holder.target = new ChainTarget() { };
        adapter.visit(visitor);
        // Entries are keyed by adapter and target together.
        final ChainEntry entry = visitor.entries.get(new ChainKey(adapter, holder.target));
        assertSame(holder, entry.chain);
        assertSame(holder.target, adapter.getChainSource());

        // Clearing the chain and visiting again shows a repeat visit reuses the one entry and sets
        // its chain to the holder again.
        entry.chain = null;
        adapter.visit(visitor);
        assertEquals(1, visitor.entries.size());
        assertSame(holder, entry.chain);
    }
}

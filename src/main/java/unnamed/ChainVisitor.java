/*
 * Pairs a keyed look-up with an add, so a visitor can check for an existing entry before
 * collecting a new one.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ChainEntry;
import com.drarovan.flt.document.core.master.device.ChainKey;

/**
 * Collects the chains of the chain sources that it visits, one entry a key.
 */
public interface ChainVisitor {
    /**
     * @return the entry collected under the key, or null if there is none.
     */
    ChainEntry find(ChainKey key);

    void add(ChainEntry entry);
}

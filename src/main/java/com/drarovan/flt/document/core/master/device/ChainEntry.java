/*
 * Wraps one replaceable ChainHolder reference, which code in this package can also reach directly
 * through the package-private field.
 */
package com.drarovan.flt.document.core.master.device;

/**
 * A collected chain: the holder of the chain.
 */
public class ChainEntry {
    ChainHolder chain;

    public ChainEntry(final ChainHolder chain) {
        this.chain = chain;
    }

    public void setChain(final ChainHolder chain) {
        this.chain = chain;
    }
}

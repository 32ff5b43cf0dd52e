/*
 * Abstract base that lets a ChainVisitor walk its chain and reports the ChainSource that feeds it,
 * if any.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChainSource;

/**
 * Something that has a chain: a visitor collects it.
 */
public abstract class AbstractChainSource {
    public abstract void visit(ChainVisitor visitor);

    /**
     * @return what the chain is fed from, or null if nothing.
     */
    public abstract ChainSource getChainSource();
}

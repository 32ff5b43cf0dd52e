/*
 * Describes OutputChain objects under the type name "output_chain" through one shared instance;
 * getStateClass tells the base class that each object's state is an OutputChain.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractPreferences;

/**
 * The type of {@link OutputChain} objects.
 */
public final class OutputChainContents extends AbstractPreferences {
    public static final OutputChainContents instance = new OutputChainContents();

    private OutputChainContents() {
        super("output_chain", 0);
    }

    @Override
    public Class getStateClass() {
        return OutputChain.class;
    }
}

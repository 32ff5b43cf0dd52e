/*
 * Describes OutputFxChain objects under the type name "output_fx_chain" through one shared
 * instance; getStateClass tells the base class that each object's state is an OutputFxChain.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractPreferences;

/**
 * The type of {@link OutputFxChain} objects.
 */
public final class OutputFxChainContents extends AbstractPreferences {
    public static final OutputFxChainContents instance = new OutputFxChainContents();

    private OutputFxChainContents() {
        super("output_fx_chain", 0);
    }

    @Override
    public Class getStateClass() {
        return OutputFxChain.class;
    }
}

/*
 * Reports how many modulations a device state holds, taken from the size of its item list under
 * the key MODULATIONS.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ObjectRef;

import unnamed.ModulationSource;

/**
 * The modulations of a device state, held in the list {@link #MODULATIONS}.
 */
public class ModulationStore extends ObjectRef implements ModulationSource {
    public static final String MODULATIONS = "modulations";

    public int getCount() {
        return getItemList(MODULATIONS).size();
    }
}

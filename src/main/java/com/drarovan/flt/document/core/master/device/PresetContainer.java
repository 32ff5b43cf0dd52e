package com.drarovan.flt.document.core.master.device;

import unnamed.ResolveKey;

/**
 * Something that holds presets: a resolver finds their holder from it.
 */
public interface PresetContainer extends ResolveKey {
}

package unnamed;

import com.drarovan.flt.document.core.iface.ChainSource;

/**
 * Where a chain holder's chain goes; it is the source of what follows it.
 */
public interface ChainTarget extends ChainSource {
}

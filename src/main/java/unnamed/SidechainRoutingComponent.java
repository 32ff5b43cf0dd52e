package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;

/**
 * Where a device's sidechain input comes from.
 */
public class SidechainRoutingComponent extends DocumentObject {
}

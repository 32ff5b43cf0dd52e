package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;

/**
 * An item that a device holds in one of its lists of children.
 */
public class ChildItem extends DocumentObject {
}

package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;

/**
 * The value that a modulated parameter of a plug-in reaches.
 */
public class ModulatedParameterValue extends DocumentObject {
}

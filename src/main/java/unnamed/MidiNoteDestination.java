package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;

/**
 * Where a device sends the notes that it makes.
 */
public class MidiNoteDestination extends DocumentObject {
}

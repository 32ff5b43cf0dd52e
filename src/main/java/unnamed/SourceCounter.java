/*
 * Static helper that counts the values a source offers a mapping by asking the document for that
 * collection and taking its size.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.MappingDocument;
import com.drarovan.ramona.core.ObjectRef;

/**
 * Counts the values that a source object offers a mapping.
 */
final class SourceCounter {
    private SourceCounter() {
    }

    static int count(final ObjectRef source, final MappingDocument document, final Object mapping) {
        return document.getSourceValues(source, mapping).size();
    }
}

/*
 * Carries the document reader a device uses to build its state reader; the reader is set once at
 * construction and never changes.
 */
package unnamed;

import com.drarovan.ramona.serial.DocumentReader;

/**
 * What a device is given to make the reader of its state: the document that is being read, at the
 * device's object.
 */
public class ElementInfo {
    private final DocumentReader document;

    public ElementInfo(final DocumentReader document) {
        this.document = document;
    }

    public DocumentReader getDocument() {
        return document;
    }
}

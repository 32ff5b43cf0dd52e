/*
 * Wraps a document. The title is not stored; each getTitle call asks the document again.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * What the editors show of a project's document: its title; and the document.
 */
public class Info {
    private final Document document;

    public Info(final Document document) {
        this.document = document;
    }

    public TextSource getTitle() {
        return document.getTitle();
    }

    public Document getDocument() {
        return document;
    }
}

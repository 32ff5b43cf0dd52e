/*
 * Keeps a file's name, path, size and change time as document attributes under fixed keys, so they
 * are written and read with the document. The path is held twice, as a field and as an attribute,
 * and setPath, read and copyFrom keep the two in step. Size and time are stored as boxed numbers
 * or null, and their getters turn anything that is not a Number into -1. Subclasses supply the
 * file, location, name and document view.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.file.FileLocation;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.serial.DocumentReader;

import java.io.File;

import unnamed.DocumentItem;

/**
 * A document of a file: the file's name, path, size and time of last change, held as attributes
 * so that they are written and read with the document.
 */
public abstract class DocumentBase extends DocumentItem {
    /**
     * These keys name the attributes; changing one changes what is written, so older documents
     * would no longer fill that value on read.
     */
    private static final String NAME = "file_name";
    private static final String PATH = "path";
    private static final String SIZE = "file_size";
    private static final String MODIFIED = "modified";

    /**
     * The path of the document's file, as the path attribute holds it.
     */
    protected String path;

    protected DocumentBase() {
    }

    /**
     * Forgets the file info.
     */
    protected void clear() {
        // Nulls go through the private Object overload, since the public long overload cannot take
        // null for size or modified; afterwards both getters report -1.
        setFileInfo(null, null, null, null);
    }

    protected void setFileInfo(final String name, final String path, final long size, final long modified) {
        // The casts to Object box the longs and choose the private overload, so the call does not
        // come back to this method.
        setFileInfo(name, path, (Object) size, (Object) modified);
    }

    private void setFileInfo(final String name, final String path, final Object size, final Object modified) {
        setAttribute(NAME, name);
        // setPath, not a bare setAttribute, so the path field changes along with the attribute.
        setPath(path);
        setAttribute(SIZE, size);
        setAttribute(MODIFIED, modified);
    }

    protected void setPath(final String path) {
        this.path = path;
        setAttribute(PATH, path);
    }

    public String getFileName() {
        return (String) getAttribute(NAME);
    }

    /**
     * The size of the file in bytes, or -1 if it is not known.
     */
    public long getFileSize() {
        // Any Number counts, and null or a value of another type gives -1; after clear, for
        // example, the attribute is null, so this returns -1.
        return getAttribute(SIZE) instanceof Number size ? size.longValue() : -1;
    }

    /**
     * The time the file was last changed, in milliseconds since 1970, or -1 if it is not known.
     */
    public long getLastModified() {
        return getAttribute(MODIFIED) instanceof Number modified ? modified.longValue() : -1;
    }

    @Override
    public void read(final DocumentReader reader) throws InvalidDocumentException {
        super.read(reader);
        // After super.read fills the attributes, the field is rebuilt from the path attribute so
        // the two agree; a missing or non-String value leaves the field null.
        this.path = getAttribute(PATH) instanceof String string ? string : null;
    }

    /**
     * Takes the file info of the other document.
     */
    public void copyFrom(final ObjectRef obj) {
        // The argument must be a DocumentBase, or this cast throws ClassCastException before
        // anything is copied.
        final DocumentBase doc = (DocumentBase) obj;
        setAttribute(NAME, doc.getAttribute(NAME));
        // The path comes from the other document's field, not its attribute, and setPath stores it
        // in both places here; the other attributes are copied as raw values, so a null stays null
        // rather than becoming -1.
        setPath(doc.path);
        setAttribute(SIZE, doc.getAttribute(SIZE));
        setAttribute(MODIFIED, doc.getAttribute(MODIFIED));
    }

    public abstract DocumentBase self();

    public abstract void setFile(File file);

    public abstract FileLocation getLocation();

    public abstract String getName();

    public abstract DocumentItem asDocument();
}

/*
 * Adds title, creator, format, detail and identifier attributes to a file document, and maps
 * creator, detail and file type to and from a file's meta-data. The identifier is kept in a field
 * and is copied into its attribute only by refresh, so isComplete, which needs the two to match,
 * holds only after refresh or after read rebuilds the field from a stored document. setMetaData
 * checks the file type before it changes anything.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MetaDataHolder;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.flt.document.file.FileLocation;
import com.drarovan.flt.file.format.FileMetaData;
import com.drarovan.ramona.serial.DocumentReader;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.FileType;

/**
 * A document file with its metadata: its title, creator, format and detail and the identifier of
 * what it describes. The file's meta-data carry the creator, the detail (as comment) and the
 * file type.
 */
public abstract class MetadataBase extends FileDocument implements MetaDataHolder {
    /**
     * Attribute keys under which these values are written with the document.
     */
    private static final String TITLE = "title";
    private static final String CREATOR = "creator";
    private static final String FORMAT = "format";
    private static final String DETAIL = "detail";
    private static final String IDENTIFIER = "identifier";

    /**
     * The identifier of what the file describes; {@link #refresh} stores it with the document.
     */
    protected String identifier;

    protected MetadataBase() {
    }

    /**
     * Opens the file at the location under the title.
     */
    protected final void initFile(final FileLocation location, final String name) throws IOException {
        // The title is set after openFile, so it wins over whatever openFile may write to the
        // attributes.
        openFile(location, null);
        setAttribute(TITLE, name);
    }

    protected void setInfo(final String creator, final String format, final String detail) {
        setAttribute(CREATOR, creator);
        setAttribute(FORMAT, format);
        setAttribute(DETAIL, detail);
    }

    /**
     * Reads the file's size and time again and stores the identifier with the document.
     */
    public void refresh() throws IOException {
        // The title is read before openFile and written back after it, so it stays the same
        // however openFile treats the attributes.
        final Object title = getAttribute(TITLE);
        openFile(getLocation(), null);
        setAttribute(TITLE, title);
        // This is the only step that copies the identifier field into its attribute; until it runs
        // after the field is set, isComplete stays false.
        setAttribute(IDENTIFIER, identifier);
    }

    /**
     * Whether the file, title, format, creator and identifier are all set and stored.
     */
    public boolean isComplete() {
        // Needs the identifier field to equal its stored attribute; with the field set to "a" and
        // refresh not yet called, the attribute is null and the result is false.
        return getLocation() != null && getAttribute(TITLE) != null && getAttribute(FORMAT) != null
            && getAttribute(CREATOR) != null && identifier != null && identifier.equals(getAttribute(IDENTIFIER));
    }

    public abstract FileType getFormat();

    @Override
    public void read(final DocumentReader reader) throws InvalidDocumentException {
        super.read(reader);
        // As in DocumentBase.read, the field is rebuilt from its attribute after super.read, and a
        // missing or non-String value leaves it null, which makes isComplete false.
        this.identifier = getAttribute(IDENTIFIER) instanceof String string ? string : null;
    }

    @Override
    public Map getMetaData() {
        // A LinkedHashMap keeps the keys in the order type, creator, comment; the format attribute
        // is not written, only getFormat's name.
        final Map metaData = new LinkedHashMap();
        metaData.put("type", getFormat().getName());
        metaData.put("creator", getAttribute(CREATOR));
        metaData.put("comment", getAttribute(DETAIL));
        return metaData;
    }

    /**
     * Takes the creator and detail of a file's meta-data, which must be of the document's file
     * type; with a value missing or invalid, it takes none.
     */
    @Override
    public void setMetaData(final Map metaData) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        // The type check runs before any attribute is set, so a map for another file type leaves
        // creator and detail as they were.
        if (FileMetaData.getFileType(metaData) != getFormat()) {
            throw new InvalidMetaDataValueException("type", "Not a " + getFormat().getDisplayName() + " file");
        }
        // Both values are read before either attribute is set, so if the second read throws, the
        // first value is not left half-applied.
        final String creator = FileMetaData.getCreator(metaData);
        final String detail = FileMetaData.getComment(metaData);
        setAttribute(CREATOR, creator);
        setAttribute(DETAIL, detail);
    }
}

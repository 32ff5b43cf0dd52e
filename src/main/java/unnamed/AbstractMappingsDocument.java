/*
 * Holds the editing state of a mappings document: the chosen entry, the loaded snapshot, a save
 * name, a title and a modified flag. setup() and every entry selection write the kind and the
 * entry name both to fields and to object attributes. On deserialization, readFromDocument()
 * copies those attributes back into the fields, so the two stay in step across a save and a read.
 */
package unnamed;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.IOException;

/**
 * A document of mappings: its data (valueObservers) holds the mappings being edited, taken from an
 * entry of a library. It keeps the kind of the library and the name of the entry as attributes,
 * so that a document read back finds them again.
 */
public abstract class AbstractMappingsDocument extends ObjectRef {
    /**
     * Attribute keys shared by the writers, setup() and setLibraryName(), and by the reader,
     * readFromDocument(); a value is found again only under the key it was stored with.
     */
    private static final String KIND = "kind";
    private static final String LIBRARY_NAME = "library_name";

    /**
     * The entry last passed through select(); null until setMappingsFromKind() or setFile() is
     * called, and not restored by readFromDocument(), which restores only the names.
     */
    protected MappingsEntry currentMappings;
    /**
     * Start as empty strings and are set to empty by readFromDocument() whenever the attribute is
     * missing or not a string.
     */
    protected String kind = "";
    protected String libraryName = "";
    /** The name under which the document is to be saved. */
    protected String name = "";
    /**
     * Final, so the same object serves for the document's whole life; setData() refills it through
     * load() instead of replacing it.
     */
    protected final MappingsSnapshot valueObservers = new MappingsSnapshot();
    private MappingsSnapshot snapshot;
    private String title = "";
    private boolean modified;

    protected AbstractMappingsDocument() {
    }

    /**
     * Stores the kind both in the field and as an attribute, then goes through setLibraryName() so
     * that both names are in the attributes that readFromDocument() later reads.
     */
    protected void setup(final String kind, final String libraryName) {
        this.kind = kind;
        setAttribute(KIND, kind);
        setLibraryName(libraryName);
    }

    /**
     * The only writer of libraryName; setting the field and the attribute together keeps what is
     * serialized equal to what the object holds.
     */
    private void setLibraryName(final String libraryName) {
        this.libraryName = libraryName;
        setAttribute(LIBRARY_NAME, libraryName);
    }

    /**
     * The document starts unmodified.
     */
    public void reset() {
        setModified(false);
    }

    /**
     * The snapshot's mappings become the data.
     */
    protected void setData(final MappingsSnapshot snapshot) {
        // Copies the snapshot's mappings into the existing valueObservers, then remembers the
        // snapshot itself.
        valueObservers.load(snapshot);
        setSnapshot(snapshot);
    }

    protected void setSnapshot(final MappingsSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    /**
     * The entry becomes the one that the document is of.
     */
    public void setMappingsFromKind(final MappingsEntry mappings) {
        select(mappings);
    }

    /**
     * Common path of setMappingsFromKind() and setFile(). The entry's name replaces libraryName
     * and its attribute, and onEntrySelected() runs last, so an override sees both already
     * updated. A null entry throws a NullPointerException at getName().
     */
    private void select(final MappingsEntry mappings) {
        currentMappings = mappings;
        setLibraryName(mappings.getName());
        onEntrySelected(mappings);
    }

    /**
     * Empty hook for subclasses.
     */
    protected void onEntrySelected(final MappingsEntry mappings) {
    }

    /**
     * The file that the document was saved to becomes the entry that it is of.
     */
    protected void setFile(final MappingsFile file) {
        // A MappingsFile is passed in as a MappingsEntry, so a saved file is selected exactly like
        // a library entry, and its name becomes libraryName.
        select(file);
    }

    protected void setName(final String name) {
        this.name = name;
    }

    protected void setTitle(final String title) {
        this.title = title;
    }

    protected void setModified(final boolean modified) {
        this.modified = modified;
    }

    /**
     * Reads the kind and the entry name of the document.
     */
    public void readFromDocument(final DocumentReader reader) throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException, InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException, CannotReadAbstractObjectException, CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException, InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException, NullValueNotAllowedException, StringTooLongException, StringTooShortException, UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException, UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
        // A missing attribute, or a value that is not a String such as an Integer, gives ""
        // instead of an exception; only the fields change here.
        kind = getAttribute(KIND) instanceof String read ? read : "";
        libraryName = getAttribute(LIBRARY_NAME) instanceof String entry ? entry : "";
    }

    @Override
    public void onDeserialize(final DocumentReader in) throws InvalidDocumentException {
        // The base deserialization runs before readFromDocument(), which then reads the attributes
        // through getAttribute().
        super.onDeserialize(in);
        try {
            readFromDocument(in);
        } catch (final InvalidDocumentException ex) {
            throw ex;
        } catch (final SerializationException | IOException ex) {
            throw new InvalidDocumentException("Cannot read the mappings " + libraryName, ex);
        }
    }
}

/*
 * Keeps one editable shortcut mappings document tied to a MappingsLibrary and to the MappingsEntry
 * it was loaded from. Creation or deserialization picks an entry, either the library default or
 * the one named by libraryName, and loads its snapshot with setData. Through setSnapshot it
 * attaches changeListener, so value events from the snapshot call saveAsNewMappings. That method
 * gives a copy of a read-only entry a new name and marks the document modified. saveAsNamed and
 * saveToFile then write valueObservers into a file of the library and point the document at it.
 * mappingsFile must be set before any snapshot is installed, because setSnapshot registers with
 * it.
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

import java.io.File;
import java.io.IOException;

public class ShortcutMappings extends AbstractMappingsDocument {

    /**
     * Library that this document's entries and saved files come from; it is null until
     * loadFromFile or readFromDocument assigns it.
     */
    private MappingsLibrary mappingsFile;
    /**
     * One listener per document; it is added both to the snapshot and to valueObservers each time
     * a snapshot is installed.
     */
    private final ValueListener changeListener = new MappingsChangeListener(this);
    
    /**
     * Loads the library's default entry, then resets, then asserts validity; a failure to read the
     * default entry's snapshot propagates to the caller.
     */
    public static ShortcutMappings create(final MappingsLibrary lib) throws IOException, InvalidDocumentException {
        final ShortcutMappings sm = new ShortcutMappings();
        sm.loadFromFile(lib);
        sm.reset();
        assert Assertions.check(sm.isValid());
        return sm;
    }
    
    protected ShortcutMappings() {
    }
    
    protected final void loadFromFile(final MappingsLibrary f) throws IOException, InvalidDocumentException {
        assert Assertions.check(f != null);
        // Assigned before setData, because setSnapshot in this class dereferences mappingsFile
        // when it registers valueObservers with the library.
        mappingsFile = f;
        currentMappings = f.getDefault();
        setData(currentMappings.getSnapshot());
        setup(f.getKinds(), currentMappings.getName());       
    }

    @Override
    public void readFromDocument(final DocumentReader reader) throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException, InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException, CannotReadAbstractObjectException, CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException, InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException, NullValueNotAllowedException, StringTooLongException, StringTooShortException, UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException, UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
        super.readFromDocument(reader);
        final Localization locales = Localization.getInstance();
        // kind and libraryName are used here after the superclass read; an unknown kind rejects
        // the whole document.
        mappingsFile = locales.findLibrary(kind);
        if (mappingsFile == null) {
            throw new InvalidDocumentException("Unknown shortcut kind \"" + kind + "\"");
        }
        // An empty libraryName skips the lookup, so currentMappings keeps its prior value, and if
        // that value is null the default entry is used.
        if (!libraryName.isEmpty()) {
            currentMappings = mappingsFile.find(libraryName);
        }
        // Null here means an unknown name or no prior entry; the default entry's snapshot is
        // loaded without a catch, so its failure propagates.
        if (currentMappings == null) {
            currentMappings = mappingsFile.getDefault();
            setData(currentMappings.getSnapshot());
        } else {
            assert Assertions.check(currentMappings != null);
            // A named entry whose snapshot throws IOException or SerializationException falls back
            // to the library default instead of failing the document.
            try {
                setData(currentMappings.getSnapshot());
            } catch (IOException | SerializationException ex) {
                currentMappings = mappingsFile.getDefault();
                setData(currentMappings.getSnapshot());
            }
        }
        assert Assertions.check(valueObservers != null);        
    }

    public MappingsLibrary getFile() {
        return mappingsFile;
    }

    @Override
    public void setMappingsFromKind(final MappingsEntry mappings) {
        assert Assertions.check(mappings != null);
        // Selecting the entry that is already current does nothing, so its unsaved edits are kept.
        if (mappings != currentMappings) {
            try {
                // The snapshot is read before the superclass switches entries, so a read failure
                // leaves the current entry and data unchanged and only reports the error together
                // with the entry name.
                final MappingsSnapshot  snapshot = mappings.getSnapshot();
                assert Assertions.check(snapshot.getParent() == null);
                super.setMappingsFromKind(mappings);
                setData(snapshot);
                // Freshly loaded data matches its entry, so the document starts unmodified.
                setModified(false);
            } catch (SerializationException | IOException ex) {
                final Localization loc = Localization.getInstance();
                loc.reportError("error_loading_shortcut_mappings", new Object[]{mappings.getName(), ex});
            }
        }
    }

    @Override
    protected void onEntrySelected(final MappingsEntry mappings) {
        super.onEntrySelected(mappings);
        // Runs after super so that the title reads currentMappings once the selection has been
        // handled.
        setTitle(currentMappings.getName());
    }

    @Override
    protected void setSnapshot(final MappingsSnapshot snapshot) {
        super.setSnapshot(snapshot);
        // A null snapshot gets no listener, but changeListener is still added to valueObservers
        // and the library registration still runs.
        if (snapshot != null) {
            snapshot.addListener(changeListener);        
        }
        valueObservers.add(changeListener);
        mappingsFile.register(valueObservers);
    }

    public boolean saveAsNamed(final Widget parent) {
        // An empty name is rejected with a message, and so is the name of an existing entry that
        // is not editable; a new name, or the name of an editable entry, goes on to saveToFile.
        if (!name.isEmpty()) {
            final MappingsLibrary lib = mappingsFile;
            MappingsEntry entry = lib.find(name);
            if (entry == null || entry.isEditable()) {
                return saveToFile(name, parent);
            } else {
                AlertDialog.showMessageWithArgs(parent, "invalid_name_for_shortcut_mappings", new Object[]{Localization.getString("cannot_overwrite_shortcut_mappings_with_name")});
            }
            return false;
        } else {
            AlertDialog.showMessageWithArgs(parent, "invalid_name_for_shortcut_mappings", new Object[]{Localization.getString("no_name_provided_for_shortcut_mappings")});
        }
        return false;
    }

    public boolean saveToFile(final String targetName, Widget parent) {
        // toFile maps the name to its File in the library. An existing MappingsFile for that path
        // is reused; otherwise a new one, created with true, is added to the library and becomes
        // this document's file.
        final File file = mappingsFile.toFile(targetName);        
        try {
            mappingsFile.save(valueObservers, file);
            final MappingsFile f = mappingsFile.find(file);
            if (f == null) {
                final MappingsFile newFile = new MappingsFile(mappingsFile, file, true);
                mappingsFile.add(newFile);
                setFile(newFile);
            } else {
                setFile(f);
            }
            setTitle(targetName);
            setModified(false);
            return true;
        } catch (IOException ex) {
            AlertDialog.showMessageWithArgs(parent, "error_saving_shortcut_mappings", new String[] { targetName, ex.getLocalizedMessage()});
        }
        return false;
    }
    
    final void saveAsNewMappings() {
        // A change to a non-editable entry gets a new name, for example "Emacs" becomes "Emacs (My
        // version)"; an editable entry keeps its own name.
        if (!currentMappings.isEditable()) {
            setName(currentMappings.getName() + " (My version)");
        } else {
            setName(currentMappings.getName());
        }
        // Marks the document modified before asking the library to save; this runs on each
        // snapshot change event that MappingsChangeListener forwards.
        setModified(true);
        mappingsFile.save();
    }
}

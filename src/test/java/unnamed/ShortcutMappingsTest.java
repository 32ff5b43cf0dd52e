/*
 * Tests ShortcutMappings against a MappingsLibrary in a temp folder whose default entry binds
 * "play" to "Space". Editing non-editable mappings renames them and writes the kind's file. Saving
 * under a name adds a MappingsFile entry that becomes current. Choosing an entry loads it unless
 * it is already current or cannot be read. A document read back finds its library and entry, or
 * falls back to the default. ShortcutPreferences reaches its list of mappings through field ids.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.SerialOutput;
import com.drarovan.base.serial.json.JsonFormat;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.SerializableAdapter;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ShortcutMappingsTest {

    @TempDir
    File folder;

    /** A library of the kind whose default entry binds "play" to "Space"; the entry is built in. */
    private MappingsLibrary library(final String kind, final boolean defaultEditable) throws Exception {
        // defaultEditable is false only in the first test, where an edit renames the mappings
        // instead of keeping the default's name.
        final MappingsLibrary library = new MappingsLibrary(kind, folder, new MappingsEntry("Default",
                new File(folder, "default.json"), defaultEditable));
        final MappingsSnapshot bindings = new MappingsSnapshot();
        bindings.setAttribute("play", "Space");
        // The bindings are written before returning so that ShortcutMappings.create finds them
        // when it loads the default entry.
        library.save(bindings, library.getDefault().getFile());
        return library;
    }

    private static ObjectRef writeAndRead(final ObjectRef object) throws Exception {
        final StringWriter text = new StringWriter();
        // The object is written as default-format JSON and read back as a new object, which the
        // tests cast to the expected class.
        new SerializableAdapter(object).writeTo(new SerialOutput(JsonFormat.getDefault().createWriter(text)));
        return new DocumentReader(JsonFormat.getDefault().createReader(new StringReader(text.toString()))).readDocument();
    }

    @Test
    void aChangedBindingIsSavedAndTheBuiltInMappingsGetANameOfTheirOwn() throws Exception {
        final MappingsLibrary library = library("keys", false);
        final ShortcutMappings mappings = ShortcutMappings.create(library);
        assertEquals("Space", mappings.valueObservers.getAttribute("play"));
        assertSame(library.getDefault(), mappings.currentMappings);

        mappings.valueObservers.setAttribute("play", "Enter");
        // The default is not editable, so the change gives the mappings a new name built from the
        // default's name.
        assertEquals("Default (My version)", mappings.name);
        // The edit is written to the file that toFile("keys") names, while the default's own file
        // still reads "Space".
        assertEquals("Enter", new MappingsEntry("in use", library.toFile("keys"), true).getSnapshot().getAttribute("play"));
        assertEquals("Space", library.getDefault().getSnapshot().getAttribute("play"));

        // Saved under its name, the document's file becomes an entry of the library and its own.
        assertTrue(mappings.saveAsNamed(null));
        final MappingsEntry mine = library.find("Default (My version)");
        assertInstanceOf(MappingsFile.class, mine);
        assertSame(mine, mappings.currentMappings);
        assertEquals("Enter", mine.getSnapshot().getAttribute("play"));
        // Saving again under the same name reuses the existing entry rather than adding a second
        // one.
        assertTrue(mappings.saveToFile("Default (My version)", null));
        assertSame(mine, library.find("Default (My version)"));

        // An editable entry keeps its name when it changes.
        mappings.valueObservers.setAttribute("stop", "S");
        assertEquals("Default (My version)", mappings.name);
    }

    @Test
    void choosingAnEntryTakesItsMappingsUnlessItIsCurrentOrCannotBeRead() throws Exception {
        final MappingsLibrary library = library("choose", true);
        final ShortcutMappings mappings = ShortcutMappings.create(library);
        final List<Object> events = new ArrayList<>();
        // The listener is added after create, so it hears only what follows.
        mappings.valueObservers.addListener(events::add);

        final MappingsSnapshot other = new MappingsSnapshot();
        other.setAttribute("play", "P");
        library.save(other, library.toFile("Other"));
        final MappingsFile otherFile = new MappingsFile(library, library.toFile("Other"), true);
        library.add(otherFile);
        mappings.setMappingsFromKind(otherFile);
        assertSame(otherFile, mappings.currentMappings);
        assertEquals("P", mappings.valueObservers.getAttribute("play"));
        // Loading an entry replaces the values without any listener event.
        assertTrue(events.isEmpty(), "a load is no change");

        mappings.valueObservers.setAttribute("play", "Q");
        // Choosing the entry that is already current does nothing, so the edited "Q" survives.
        mappings.setMappingsFromKind(otherFile);
        assertEquals("Q", mappings.valueObservers.getAttribute("play"));

        // "Missing" was never saved and cannot be read, so the current entry stays otherFile.
        mappings.setMappingsFromKind(new MappingsFile(library, library.toFile("Missing"), true));
        assertSame(otherFile, mappings.currentMappings);
    }

    @Test
    void aDocumentReadBackFindsItsLibraryAndEntry() throws Exception {
        final MappingsLibrary library = library("read", true);
        final ShortcutMappings mappings = ShortcutMappings.create(library);
        mappings.valueObservers.setAttribute("play", "Enter");
        assertTrue(mappings.saveToFile("Saved", null));

        final ShortcutMappings copy = (ShortcutMappings) writeAndRead(mappings);
        // The copy's getFile is the very same library object, and its current entry is the
        // library's "Saved" entry.
        assertSame(library, copy.getFile());
        assertSame(library.find("Saved"), copy.currentMappings);
        assertEquals("Enter", copy.valueObservers.getAttribute("play"));

        // An entry that cannot be read gives way to the default.
        assertTrue(library.toFile("Saved").delete());
        final ShortcutMappings fallback = (ShortcutMappings) writeAndRead(mappings);
        assertSame(library.getDefault(), fallback.currentMappings);
        assertEquals("Space", fallback.valueObservers.getAttribute("play"));

        // With a kind the reader cannot resolve, reading the document fails with
        // InvalidDocumentException.
        mappings.setup("no such kind", "Saved");
        assertThrows(InvalidDocumentException.class, () -> writeAndRead(mappings));
    }

    @Test
    void thePreferencesListTheirMappingsThroughTheTypesNames() throws Exception {
        final ShortcutPreferences type = ShortcutPreferences.INSTANCE;
        // Through the names of the type, as the protocol and the documents reach a list.
        final CoreNode set = (ShortcutMappingsSet) type.newObject();
        final ShortcutMappings mappings = ShortcutMappings.create(library("set", true));
        final List<String> heard = new ArrayList<>();
        final Observer observer = new Observer() {
            @Override
            public void insertedItems(final ItemListModel list, final int index, final int count) {
                heard.add("in " + index + " " + list.getValue().size());
            }

            @Override
            public void aboutToRemoveItems(final ItemListModel list, final int index, final int count) {
                heard.add("out " + index + " " + list.getValue().size());
            }
        };
        type.removeObserver(set, 5689, observer);

        type.addListElement(set, 5689, mappings, 0);
        assertEquals(List.of(mappings), type.getListField(set, 5689));
        assertEquals(1, type.getListSize(set, 5689));
        assertSame(mappings, type.getListElement(set, 5689, 0));
        assertEquals(0, type.indexOfListElement(set, 5689, mappings));
        type.removeListElement(set, 5689, mappings, 0, true);
        // The insert is reported with the list already holding one element, and the removal while
        // it still holds it.
        assertEquals(List.of("in 0 1", "out 0 1"), heard);
        assertEquals(0, type.getListSize(set, 5689));

        type.addObserver(set, 5689, observer);
        type.addListElement(set, 5689, mappings, 0);
        assertEquals(2, heard.size());
        type.clearList(set, 5689);
        assertTrue(type.getListField(set, 5689).isEmpty());
        // Id 1 is not a list field of this type, so the size query is refused.
        assertThrows(IllegalArgumentException.class, () -> type.getListSize(set, 1));
    }
}

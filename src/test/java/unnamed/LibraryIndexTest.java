/*
 * Checks the life of a LibraryLocation: scanning a folder into an index, saving that index to a
 * file, reading it back, and what happens when the saved file is invalid or missing or the folder
 * does not exist. Each test builds its folder under a temporary directory and points the
 * location's index file at dir/index, so a second location made on the same paths reads what the
 * first one saved. The last test checks that LibraryFolderList keeps only the folder added last.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LibraryIndexTest {
    @TempDir
    Path dir;

    private File folderWithTwoFiles() throws IOException {
        final Path folder = Files.createDirectories(dir.resolve("music"));
        Files.writeString(folder.resolve("a.wav"), "a");
        // The second file sits in a subfolder, so the scan must descend into folders; the expected
        // order lists a.wav before drums/b.wav.
        Files.writeString(Files.createDirectories(folder.resolve("drums")).resolve("b.wav"), "b");
        return folder.toFile();
    }

    private LibraryLocation location(final File folder) {
        // Each call makes a fresh location with its own context and settings, but always on the
        // same index file under dir.
        return new LibraryLocation(folder, dir.resolve("index").toFile(), new IndexContext(), new IndexSettings(null));
    }

    @Test
    void aReindexFindsTheFolderFilesSavesThemAndTellsTheListeners() throws IOException {
        final File folder = folderWithTwoFiles();
        final LibraryLocation location = location(folder);
        final List<Object> heard = new ArrayList<>();
        location.addListener(heard::add);

        location.reindex(true);

        final List<File> expected = List.of(new File(folder, "a.wav"), new File(folder, "drums/b.wav"));
        assertEquals(expected, location.getIndex().getFiles());
        // The listener is handed the location's index itself, exactly once.
        assertEquals(List.of(location.getIndex()), heard);
        // nothing changed: the commit was not necessary, and nobody is told
        location.reindex(true);
        assertEquals(1, heard.size());
        // the saved index is read by the next location on the same file
        assertEquals(expected, location(folder).getIndex().getFiles());
    }

    @Test
    void anInvalidIndexIsReindexedOnceThenDropped() throws Exception {
        final File folder = folderWithTwoFiles();
        // The header of this file differs from the one the location writes, so the location treats
        // the file as invalid.
        Files.writeString(dir.resolve("index"), "other_index 3\nx\n");
        // an invalid file at start: the location is scanned at its next reindex, which writes it anew
        final LibraryLocation location = location(folder);
        assertTrue(location.isReindexScheduled());
        assertTrue(location.getIndex().getFiles().isEmpty());
        location.reindex(false);
        assertFalse(location.isReindexScheduled());
        assertEquals(2, location.getIndex().getFiles().size());
        // After the scan the file is written anew, and its first line is the location's own
        // header.
        assertEquals("library_index 1", Files.readAllLines(dir.resolve("index")).get(0));

        // found invalid later: the first time a full reindex follows on the UI thread
        Files.writeString(dir.resolve("index"), "other_index 3\n");
        location.reindex(false);
        // The empty runnable runs after anything that reindex posted to the event thread, so the
        // full reindex has finished when the next assertion reads the index.
        EventQueue.invokeAndWait(() -> { });
        assertEquals(2, location.getIndex().getFiles().size());
        // the second time, its entries are dropped
        Files.writeString(dir.resolve("index"), "other_index 3\n");
        location.reindex(false);
        EventQueue.invokeAndWait(() -> { });
        // On the second invalid read in a row the entries are dropped instead of a further
        // reindex.
        assertTrue(location.getIndex().getFiles().isEmpty());
    }

    @Test
    void anUnreadableIndexOrFolderSchedulesAReindex() throws IOException {
        final File folder = folderWithTwoFiles();
        final LibraryLocation location = location(folder);
        location.reindex(true);
        // the saved index is gone: reading it again fails
        Files.delete(dir.resolve("index"));
        location.reindex(false);
        assertTrue(location.isReindexScheduled());
        // The failed read schedules a reindex but keeps the two files found earlier.
        assertEquals(2, location.getIndex().getFiles().size());

        final LibraryLocation missing = location(dir.resolve("none").toFile());
        missing.reindex(true);
        assertTrue(missing.isReindexScheduled());
    }

    @Test
    void theFolderListHoldsOneLocalLibraryFolder() {
        final LibraryFolderList list = LibraryFolderList.create();
        assertNull(list.findFirstFile());
        list.addFolder(new File("/music/a"));
        list.addFolder(new File("/music/b"));
        // Adding b after a leaves only b.
        assertEquals(List.of(new File("/music/b")), list.findAllFiles());
        assertEquals(new File("/music/b"), list.findFirstFile());
    }
}

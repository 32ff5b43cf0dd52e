/*
 * Checks the file browser against a temporary library folder named through the
 * BrowserRoot.FOLDERS_PROPERTY system property. Each test sets the property, and the AfterEach
 * clears it so that later tests see no library. One test reads the row labels of the browser
 * panel's list. The other checks that an empty path gives the empty source and that the tab finds
 * its sub-browser by content type.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.widget.screenset.BrowserPanel;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The browser panel lists the files of the library folders that the system property names.
 */
class AllBrowserTabTest {
    @TempDir
    Path dir;

    @AfterEach
    void clearLibrary() {
        System.clearProperty(BrowserRoot.FOLDERS_PROPERTY);
    }

    @Test
    void theBrowserPanelListsTheFilesOfALibraryFolder() throws IOException {
        Files.writeString(dir.resolve("kick.wav"), "k");
        Files.writeString(Files.createDirectories(dir.resolve("loops")).resolve("beat.wav"), "b");
        System.setProperty(BrowserRoot.FOLDERS_PROPERTY, dir.toString());

        final BrowserPanel panel = BrowserPanel.create("browser");
        // A null document is enough, because the rows come from the folders property.
        panel.setDocument(null);

        final Widget list = panel.getChild(1);
        final List<String> names = new ArrayList<>();
        for (final Widget row : list.getChildren()) {
            names.add(((TextLabel) row).getText());
        }
        // The top-level file comes before the file in the loops subfolder, and rows hold bare
        // names, not paths.
        assertEquals(List.of("kick.wav", "beat.wav"), names);
    }

    @Test
    void anEmptyPathGivesTheEmptySourceAndTheTabFindsItsSubBrowserByType() {
        assertSame(FileSources.empty(), DirectoryFileSourceFactory.getInstance().createFileSource(null, null, "", null));
        System.setProperty(BrowserRoot.FOLDERS_PROPERTY, dir.toString());
        final AllBrowserTab tab = AllBrowserTab.create();
        // dir is a fresh, empty TempDir for this test, so the first sub-browser finds no files.
        assertTrue(tab.getChildren().get(0).getFiles().isEmpty());
        assertSame(tab.getChildren().get(0), tab.findByType(ContentType.FILES));
    }
}

/*
 * UI service that opens a given file and supplies a file chooser.
 */
package unnamed;

import java.io.File;

public interface FileOpener extends UiService {

   void openFile( File file, boolean canGoBack, boolean saveToRecentFilesList );

   Device getFileChooser();

}

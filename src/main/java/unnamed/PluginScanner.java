package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Utility class that handles searching for plugins in a directory.
 */
public class PluginScanner
{
    /**
     * Scans {@code directory} for plugin files and reports what it finds to the plugin registry and
     * the scan summary of the plugin host.
     * 
     * @param directory
     *           base directory to scan. must not be {@code null}.
     */
    public static void scanDirectory(File directory)
    {
        // The registry and scan summary are fetched before scanning and passed to the file
        // visitor.
        assert PluginDebug.check(directory != null);

        PluginDebug.LOG.info("Starting scanning for plugins in directory " + directory.getAbsolutePath());
        final PluginRegistry registry = PluginHost
                .getRegistry();
        final ScanSummary summary = PluginHost.getScanSummary();
        try {
            final ContentLoader bwrContentLoader = ContentLoader.forDirectory(directory);
            bwrContentLoader.scan(new PluginFileVisitor(bwrContentLoader, registry, summary));
        } catch (IOException e) {
            PluginDebug.LOG.warn("Error scanning for plugins", e);
        }
        PluginDebug.LOG.info("Finished scanning for plugins");
    }

}

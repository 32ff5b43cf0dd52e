/*
 * Builds a plug-in folder in a temporary directory and checks what PluginScanner.scanDirectory
 * registers with PluginHost's shared registry and scan summary. The registry and summary carry
 * over between tests, so the first test keeps only the files under its own directory, and the
 * second compares sizes before and after the scan.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PluginScannerTest {

    @Test
    void theScanRegistersThePlugInsOfAFolderWithTheHostAndSkipsTheInsideOfBundles(@TempDir final Path dir)
            throws IOException {
        Files.createFile(dir.resolve("Synth.clap"));
        // A file with this name is expected to be left out of the registry.
        Files.createFile(dir.resolve("readme.txt"));
        Files.createDirectories(dir.resolve("effects"));
        Files.createFile(dir.resolve("effects/Delay.dll"));
        // The Reverb.vst3 folder is registered as a single plug-in, and the .so inside it is not
        // registered on its own; the expected count of 3 checks this.
        Files.createDirectories(dir.resolve("Reverb.vst3/Contents/x86_64-linux"));
        Files.createFile(dir.resolve("Reverb.vst3/Contents/x86_64-linux/Reverb.so"));

        PluginScanner.scanDirectory(dir.toFile());

        final List<File> registered = PluginHost.getRegistry().getPlugins().stream()
                .filter(file -> file.toPath().startsWith(dir)).collect(Collectors.toList());
        assertEquals(3, registered.size(), registered.toString());
        assertTrue(registered.containsAll(List.of(dir.resolve("Synth.clap").toFile(),
                dir.resolve("effects/Delay.dll").toFile(), dir.resolve("Reverb.vst3").toFile())));
        // Found names are relative to the scanned folder, with the platform's separator in the
        // nested path of Delay.dll.
        assertTrue(PluginHost.getScanSummary().getFound().containsAll(
                List.of("Synth.clap", "effects" + File.separator + "Delay.dll", "Reverb.vst3")));
    }

    @Test
    void aFolderThatCannotBeReadIsReportedToTheSummaryAndRegistersNothing(@TempDir final Path dir) {
        final int registered = PluginHost.getRegistry().getPlugins().size();
        final int failed = PluginHost.getScanSummary().getFailed().size();

        // The path does not exist, so the scan cannot read it and must record exactly one failure.
        PluginScanner.scanDirectory(dir.resolve("missing.vst3").toFile());

        assertEquals(registered, PluginHost.getRegistry().getPlugins().size());
        assertEquals(failed + 1, PluginHost.getScanSummary().getFailed().size());
    }
}

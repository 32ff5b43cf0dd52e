package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for the plug-in host's registry of plug-ins. The host takes a file as a plug-in by its
 * extension (CLAP, VST3, VST2 libraries), a VST3 or CLAP bundle folder as one plug-in, and keeps
 * the plug-ins it found; it loads none of them.
 */
public final class PluginRegistry {

    /** The host's one registry. */
    static final PluginRegistry INSTANCE = new PluginRegistry();

    private static final Set<String> FILE_EXTENSIONS = Set.of("clap", "vst3", "dll", "so", "dylib");
    private static final Set<String> BUNDLE_EXTENSIONS = Set.of("clap", "vst3", "vst");

    private final List<File> plugins = new ArrayList<>();

    private PluginRegistry() {
    }

    /** Registers the file if the host takes it as a plug-in, and tells whether it did. */
    public synchronized boolean register(final File file) {
        final String name = file.getName();
        final String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (name.indexOf('.') < 0
                || !(file.isDirectory() ? BUNDLE_EXTENSIONS : FILE_EXTENSIONS).contains(extension)) {
            return false;
        }
        if (!plugins.contains(file)) {
            plugins.add(file);
        }
        return true;
    }

    /** The plug-ins registered so far. */
    public synchronized List<File> getPlugins() {
        return List.copyOf(plugins);
    }
}

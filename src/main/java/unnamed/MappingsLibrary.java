/*
 * Keeps the entries of one kind in a list whose first element is always the default entry, since
 * later entries are only appended. The library registers itself with Localization once the default
 * is in place. save with no arguments writes the mappings in use to the kind's own file.
 */
package unnamed;

import com.drarovan.base.serial.SerialOutput;
import com.drarovan.base.serial.json.JsonFormat;
import com.drarovan.ramona.serial.SerializableAdapter;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The shortcut mappings of one kind: a default entry and those that the user saved into the
 * library's folder. It keeps the mappings in use in the folder under the name of its kind. A
 * library is found by its kind ({@link Localization#findLibrary}).
 */
public class MappingsLibrary {
    private static final String EXTENSION = ".json";

    private final String kind;
    private final File folder;
    /**
     * The list is copy-on-write, so find can loop over it while add appends; each loop sees the
     * entries as they were when it began.
     */
    private final List<MappingsEntry> entries = new CopyOnWriteArrayList<>();
    private MappingsSnapshot mappings;

    public MappingsLibrary(final String kind, final File folder, final MappingsEntry defaultEntry) {
        this.kind = kind;
        this.folder = folder;
        entries.add(defaultEntry);
        Localization.getInstance().addLibrary(this);
    }

    public String getKinds() {
        return kind;
    }

    public MappingsEntry getDefault() {
        return entries.get(0);
    }

    /**
     * @return the first entry of the name, or null.
     */
    public MappingsEntry find(final String name) {
        // The first match wins, so the default entry hides a saved entry of the same name.
        for (final MappingsEntry entry : entries) {
            if (entry.getName().equals(name)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * @return the entry of the file that the user saved, or null.
     */
    public MappingsFile find(final File file) {
        for (final MappingsEntry entry : entries) {
            if (entry instanceof MappingsFile saved && saved.getFile().equals(file)) {
                return saved;
            }
        }
        return null;
    }

    public void add(final MappingsFile file) {
        entries.add(file);
    }

    /**
     * toFile and toName undo each other: the name keys maps to keys.json in the folder and back
     * again, and a file name without the extension stays as it is.
     */
    public File toFile(final String name) {
        return new File(folder, name + EXTENSION);
    }

    String toName(final File file) {
        final String name = file.getName();
        return name.endsWith(EXTENSION) ? name.substring(0, name.length() - EXTENSION.length()) : name;
    }

    /**
     * The mappings become those in use.
     */
    public void register(final MappingsSnapshot mappings) {
        this.mappings = mappings;
    }

    public void save(final MappingsSnapshot mappings, final File file) throws IOException {
        // The folder is made first, because opening the writer fails where the parent folder does
        // not exist; only the library's folder is made, whatever file is given.
        Files.createDirectories(folder.toPath());
        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            new SerializableAdapter(mappings).writeTo(new SerialOutput(JsonFormat.getDefault().createWriter(writer)));
        }
    }

    /**
     * Saves the mappings in use; a failure is reported.
     */
    public void save() {
        try {
            // A failure is reported through Localization with the kind and the exception and is
            // not thrown, so the caller cannot tell that the save failed.
            save(mappings, toFile(kind));
        } catch (final IOException ex) {
            Localization.getInstance().reportError("error_saving_shortcut_mappings", new Object[]{kind, ex});
        }
    }
}

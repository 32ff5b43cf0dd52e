/*
 * Describes one stored set of mappings by its name, its file and whether it is editable, all fixed
 * at construction. getSnapshot reads the file again on every call, so each call gives a new object
 * that matches the file at that moment.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.base.serial.json.JsonFormat;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.serial.DocumentReader;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A named set of shortcut mappings that a library offers, stored in a file. The user may
 * overwrite an editable one.
 */
public class MappingsEntry {
    private final String name;
    private final File file;
    private final boolean editable;

    public MappingsEntry(final String name, final File file, final boolean editable) {
        this.name = name;
        this.file = file;
        this.editable = editable;
    }

    public String getName() {
        return name;
    }

    public File getFile() {
        return file;
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * @return the mappings as the file holds them now: a new object, of no owner.
     */
    public MappingsSnapshot getSnapshot() throws IOException, InvalidDocumentException {
        final ObjectRef read;
        // The file is read as UTF-8 JSON and closed before the type check. A missing or unreadable
        // file ends in an IOException. An InvalidDocumentException passes through unchanged, and
        // any other SerializationException becomes one that names the file.
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            read = new DocumentReader(JsonFormat.getDefault().createReader(reader)).readDocument();
        } catch (final InvalidDocumentException ex) {
            throw ex;
        } catch (final SerializationException ex) {
            throw new InvalidDocumentException("Cannot read " + file, ex);
        }
        // A valid document of another type is refused as well, so a caller always gets either
        // mappings or an exception.
        if (!(read instanceof MappingsSnapshot snapshot)) {
            throw new InvalidDocumentException(file + " holds no shortcut mappings");
        }
        return snapshot;
    }
}

/*
 * Round-trips a metadata file, which describes a sample file on disk, through the float file
 * format. It checks that the file's size, time and location and the meta data (type, creator,
 * comment, application version) come back, and that bad locations, documents and meta data are
 * refused. Documents are compared by their JSON text. Meta data is read into a raw map, then
 * applied to the document through its SerializableAdapter.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.SerialOutput;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.json.JsonFormat;
import com.drarovan.flt.document.file.FileLocation;
import com.drarovan.flt.document.file.InvalidFileLocationException;
import com.drarovan.flt.file.format.FileMetaData;
import com.drarovan.flt.file.format.FloatFileFormat;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.SerializableAdapter;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import unnamed.FileTypes;
import unnamed.JavascriptFileType;

import static org.junit.jupiter.api.Assertions.*;

class MetadataFileTest {
    private static final FloatFileFormat FORMAT = FloatFileFormat.getInstance();

    /**
     * Serializes the document as JSON into a string, so two documents compare by all their written
     * state.
     */
    private static String text(final ObjectRef document) throws IOException {
        final StringWriter text = new StringWriter();
        new SerializableAdapter(document).writeTo(new SerialOutput(JsonFormat.getDefault().createWriter(text)));
        return text.toString();
    }

    @Test
    void aMetadataFileIsSavedWithItsMetaDataAndOpenedAgain(@TempDir final Path dir) throws Exception {
        // The 1234 zero bytes give the size that the opened file must report.
        final Path sample = Files.write(dir.resolve("kick.wav"), new byte[1234]);
        final long modified = 1_600_000_000_000L;
        // The modification time is set and its success checked, so the later comparison rests on a
        // known time.
        assertTrue(sample.toFile().setLastModified(modified));
        final MetadataFile file = MetadataFile.create(new FileLocation(sample.toFile()), "Kick", "wav",
            "Ann", "A dry kick", "sample:kick");

        final ByteArrayOutputStream saved = new ByteArrayOutputStream();
        FORMAT.write(new SerializableAdapter(file), saved);
        // The format fills this raw map with the meta data it reads; it reaches the document only
        // through setMetaData below.
        final Map metaData = new HashMap();
        final MetadataFile opened = (MetadataFile) new DocumentReader(
            FORMAT.read(new ByteArrayInputStream(saved.toByteArray()), metaData)).readDocument();
        new SerializableAdapter(opened).setMetaData(metaData);

        assertSame(FileTypes.metadataFileType(), FileMetaData.getFileType(metaData));
        assertEquals("Ann", FileMetaData.getCreator(metaData));
        assertEquals("A dry kick", FileMetaData.getComment(metaData));
        // The application version name comes from the format itself, not from the values given to
        // create.
        assertEquals("2.4", metaData.get("application_version_name"));
        assertEquals(new FileLocation(sample.toFile()), opened.getLocation());
        assertEquals("kick.wav", opened.getName());
        assertEquals(1234, opened.getFileSize());
        assertEquals(modified, opened.getLastModified());
        assertTrue(opened.isComplete());
        // Equal JSON text means everything the document writes survived the round trip.
        assertEquals(text(file), text(opened));
    }

    @Test
    void badLocationsAndDocumentsAreRefused(@TempDir final Path dir) throws Exception {
        // A name with a NUL character and an empty string both fail to parse as a location.
        assertThrows(InvalidFileLocationException.class, () -> FileLocation.fromString("bad\0name"));
        assertThrows(InvalidFileLocationException.class, () -> FileLocation.fromString(""));
        // create reports a bad location as an IOException whose cause is the
        // InvalidFileLocationException. A file that does not exist fails with an IOException too.
        final IOException badFile = assertThrows(IOException.class, () -> MetadataFile.create(
            new FileLocation(new File("bad\0name")), "Bad", "wav", "Ann", "", "bad"));
        assertInstanceOf(InvalidFileLocationException.class, badFile.getCause());
        assertThrows(IOException.class, () -> MetadataFile.create(
            new FileLocation(dir.resolve("missing.wav").toFile()), "Missing", "wav", "Ann", "", "missing"));

        // A document whose file has no location cannot be opened.
        final String noLocation = "{\"class\": \"" + MetadataFile.class.getName()
            + "\", \"id\": 1, \"attributes\": {\"title\": \"Kick\"}, \"items\": {}}";
        // The JSON document above has a title but no location attribute, and reading it fails with
        // the location error as its cause.
        final InvalidDocumentException invalid = assertThrows(InvalidDocumentException.class, () ->
            new DocumentReader(JsonFormat.getDefault().createReader(new StringReader(noLocation))).readDocument());
        assertInstanceOf(InvalidFileLocationException.class, invalid.getCause());
    }

    @Test
    void missingAndInvalidMetaDataAreRefused(@TempDir final Path dir) throws Exception {
        final MetadataFile file = MetadataFile.create(new FileLocation(Files.write(dir.resolve("a.wav"),
            new byte[1]).toFile()), "A", "wav", "Ann", "", "a");
        final SerializableAdapter adapter = new SerializableAdapter(file);
        final Map metaData = new HashMap();
        // Meta data with a creator but no type lacks a required value.
        metaData.put("creator", "Bob");
        assertThrows(MissingMetaDataValueException.class, () -> adapter.setMetaData(metaData));
        // After JavascriptFileType.getInstance(), "js" is still refused as a type for this file,
        // as are an unknown name and the empty string.
        JavascriptFileType.getInstance();
        for (final String type : new String[] {"js", "no such type", ""}) {
            metaData.put("type", type);
            assertThrows(InvalidMetaDataValueException.class, () -> adapter.setMetaData(metaData));
        }
        metaData.put("type", FileTypes.metadataFileType().getName());
        // With a valid type, a comment that is a number instead of text is refused.
        metaData.put("comment", 3);
        assertThrows(InvalidMetaDataValueException.class, () -> adapter.setMetaData(metaData));
        // None of the refused maps changed the document: its creator is still the one given to
        // create, not "Bob".
        assertEquals("Ann", adapter.getMetaData().get("creator"));
    }
}

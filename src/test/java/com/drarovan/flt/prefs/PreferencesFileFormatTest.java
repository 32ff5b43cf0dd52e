/*
 * Writes preference documents with the preferences file format and reads them back through a
 * DocumentReader. A file starts with a four-byte magic number, then a four-byte version. Reading
 * checks both, refusing a file whose first byte differs or whose version is newer. Attributes and
 * nested item lists survive the round trip, no meta data is carried, and writing the copy gives
 * the same bytes again.
 */
package com.drarovan.flt.prefs;

import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.SerializableAdapter;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class PreferencesFileFormatTest {

    private static byte[] write(final ObjectRef preferences) throws Exception {
        final ByteArrayOutputStream file = new ByteArrayOutputStream();
        PreferencesFileFormat.getInstance().write(new SerializableAdapter(preferences), file);
        return file.toByteArray();
    }

    private static ObjectRef read(final byte[] file, final Map<Object, Object> metaData) throws Exception {
        return new DocumentReader(PreferencesFileFormat.getInstance().read(new ByteArrayInputStream(file), metaData))
                .readDocument();
    }

    @Test
    void preferencesAreWrittenAndReadBack() throws Exception {
        final ObjectRef preferences = new ObjectRef();
        final ObjectRef notifications = new ObjectRef();
        // The nested item goes in the "categories" item list at index 0, and its own attribute
        // must survive too.
        preferences.insertItemAt("categories", 0, notifications);
        notifications.setAttribute("latest_skipped_version", "2.4");
        preferences.setAttribute("recent_files", List.of("a.flt", "b.flt"));

        final byte[] file = write(preferences);
        // ByteBuffer reads big-endian by default, so this is the first four bytes in the order the
        // format writes them.
        assertEquals(1114920807, ByteBuffer.wrap(file).getInt());
        final Map<Object, Object> metaData = new HashMap<>();
        final ObjectRef copy = read(file, metaData);

        assertEquals(List.of("a.flt", "b.flt"), copy.getAttribute("recent_files"));
        assertEquals("2.4", copy.getItemList("categories").get(0).getAttribute("latest_skipped_version"));
        // The read puts no meta data into the map.
        assertEquals(Map.of(), metaData);
        // Rewriting the copy gives the same bytes, so nothing is lost or reordered on the way.
        assertArrayEquals(file, write(copy));
    }

    @Test
    void aFileOfAnotherFormatOrANewerVersionIsRefused() throws Exception {
        final byte[] file = write(new ObjectRef());
        final byte[] other = file.clone();
        other[0] = 'X';
        assertThrows(IncorrectMaginNumberException.class, () -> read(other, new HashMap<>()));
        final byte[] newer = file.clone();
        // Bytes 4 to 7 hold the version; 3 is beyond what the reader accepts.
        ByteBuffer.wrap(newer).putInt(4, 3);
        assertThrows(UnsupportedFileFormatVersionException.class, () -> read(newer, new HashMap<>()));
    }
}

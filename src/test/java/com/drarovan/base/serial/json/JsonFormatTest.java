/*
 * Round-trips a small nested document through the JSON format's indented and compact writers and
 * its reader. It also checks typed objects built by a registered factory, and the exception class
 * and message each malformed input raises. The document helper builds new maps on every call, so
 * each write and each comparison works on fresh data.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.serial.SerialReader;
import com.drarovan.base.serial.SerialWriter;
import com.drarovan.base.serial.SerializationException;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class JsonFormatTest {

    /**
     * The LinkedHashMap keeps zeta before alpha, so any reordering in the output comes from the
     * writer. The values mix a long, a double, a null, an escaped quote and a newline.
     */
    private static Map<String, Object> document() {
        final Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("text", "a \"quoted\"\nline");
        inner.put("flag", true);
        final Map<String, Object> root = new LinkedHashMap<>();
        root.put("zeta", 1L);
        root.put("alpha", Arrays.asList(1.5, null, inner));
        return root;
    }

    private static String write(final JsonFormat format) throws IOException {
        final StringWriter out = new StringWriter();
        try (SerialWriter writer = format.createWriter(out)) {
            writer.writeValue(document());
        }
        return out.toString();
    }

    private static Object read(final String text) throws IOException, SerializationException {
        return JsonFormat.getDefault().createReader(new StringReader(text)).readValue();
    }

    @Test
    void writesIndentedSortedAndCompactAndReadsBoth() throws Exception {
        final String indented = write(JsonFormat.getDefault());
        // The default writer sorts keys: alpha is written before zeta even though it was inserted
        // second.
        assertTrue(indented.indexOf("\"alpha\"") < indented.indexOf("\"zeta\""));
        assertTrue(indented.contains("\n    \"alpha\": ["));
        // The maps read back compare equal, so 1 must come back as a long and 1.5 as a double.
        assertEquals(document(), read(indented));

        final String compact = write(JsonFormat.getCompact());
        // The compact writer keeps insertion order, writes no whitespace and escapes the quote and
        // the newline inside the string.
        assertEquals("{\"zeta\":1,\"alpha\":[1.5,null,{\"text\":\"a \\\"quoted\\\"\\nline\",\"flag\":true}]}", compact);
        assertEquals(document(), read(compact));
    }

    @Test
    void typedObjectsAreMadeByTheirRegisteredType() throws Exception {
        final StringWriter out = new StringWriter();
        JsonFormat.getDefault().createWriter(out).writeTyped("Point", Map.of("x", 3L));
        final SerialReader reader = JsonFormat.getDefault().createReader(new StringReader(out.toString()));
        // The factory receives the object's fields as a map, and its result is what readValue
        // returns in place of that map.
        reader.registerType("Point", fields -> List.of("point", fields.get("x")));
        assertEquals(List.of("point", 3L), reader.readValue());
    }

    @Test
    void malformedDocumentsRaiseTheFormatsExceptions() {
        final ScannerException scanner = assertThrows(ScannerException.class, () -> read("{\"a\": \"open"));
        assertTrue(scanner.getMessage().contains("Unterminated string"));
        final UnexpectedTokenException token = assertThrows(UnexpectedTokenException.class, () -> read("{\"a\" 1}"));
        // Positions are line:column, counting from 1. In {"a" 1} the number sits at column 6,
        // where a colon was required.
        assertTrue(token.getMessage().contains("NUMBER, 1, 1:6"));
        assertThrows(UnexpectedTokenException.class, () -> read("[1 2]"));
        final UnexpectedIdentifierException identifier = assertThrows(UnexpectedIdentifierException.class, () -> read("[yes]"));
        assertTrue(identifier.getMessage().contains("yes, 1:2"));
        final UnknownTypeIdentifierException type = assertThrows(UnknownTypeIdentifierException.class, () -> read("Shape {}"));
        // A bare identifier in front of an object is read as a type name, and Shape was never
        // registered.
        assertTrue(type.getMessage().contains("Shape, 1:1"));
        final ValueOutOfRangeException range = assertThrows(ValueOutOfRangeException.class,
                () -> JsonFormat.getDefault().createReader(new StringReader("1.5")).readFloat(0, 1));
        // The message gives the position, the value, then the lower and upper bound.
        assertTrue(range.getMessage().contains("1:1, 1.5, 0.0, 1.0"));
    }
}

/*
 * Serializes maps, collections, arrays, numbers, Booleans, null and strings as JSON text; any
 * other object is written as the string of its toString. writeValue dispatches by type and
 * recurses through writeObject and writeList, which share the depth counter that newLine turns
 * into indentation. writeTyped puts a type name before an object, the form JsonReader reads back.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.io.OutputStyle;
import com.drarovan.base.serial.SerialWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Writes JSON: indented by the style's steps, one member or item a line, or all on one line; object
 * keys in sorted order, or in the map's own.
 */
public class JsonWriter extends SerialWriter {
    private final Writer writer;
    private final OutputStyle style;
    private final boolean indented;
    private final boolean sortedKeys;
    /**
     * Nesting level of the container being written, starting at 0; it is raised before a
     * container's members and lowered before its closing mark.
     */
    private int depth;

    public JsonWriter(final Writer writer, final OutputStyle style, final boolean indented, final boolean sortedKeys) {
        this.writer = writer;
        this.style = style;
        this.indented = indented;
        this.sortedKeys = sortedKeys;
    }

    @Override
    public void writeValue(final Object value) throws IOException {
        if (value == null || value instanceof Boolean || value instanceof Number) {
            writer.write(String.valueOf(value));
        } else if (value instanceof Map<?, ?> map) {
            writeObject(map);
        } else if (value instanceof Collection<?> items) {
            writeList(items);
        } else if (value.getClass().isArray()) {
            final List<Object> items = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                items.add(Array.get(value, i));
            }
            writeList(items);
        } else {
            writeString(value.toString());
        }
    }

    @Override
    public void writeTyped(final String typeName, final Map<String, ?> fields) throws IOException {
        writer.write(typeName);
        writer.write(' ');
        writeObject(fields);
    }

    private void writeObject(final Map<?, ?> map) throws IOException {
        final List<Object> keys = new ArrayList<>(map.keySet());
        if (sortedKeys) {
            // Sorting compares toString forms, so keys of any type are ordered as text: 10 comes
            // before 9.
            keys.sort((a, b) -> a.toString().compareTo(b.toString()));
        }
        writer.write('{');
        // Raising depth before the members indents them one step deeper, and lowering it before
        // the final newLine puts the closing brace at the opener's level. With two-space
        // indentation, a map of a to 1 at depth 0 writes {, then two spaces and "a": 1, then }, on
        // three lines.
        depth++;
        for (int i = 0; i < keys.size(); i++) {
            writer.write(i == 0 ? "" : ",");
            newLine();
            writeString(keys.get(i).toString());
            writer.write(indented ? ": " : ":");
            writeValue(map.get(keys.get(i)));
        }
        depth--;
        // An empty map writes {} with no line break.
        if (!keys.isEmpty()) {
            newLine();
        }
        writer.write('}');
    }

    private void writeList(final Collection<?> items) throws IOException {
        writer.write('[');
        depth++;
        String separator = "";
        for (final Object item : items) {
            writer.write(separator);
            newLine();
            writeValue(item);
            separator = ",";
        }
        depth--;
        if (!items.isEmpty()) {
            newLine();
        }
        writer.write(']');
    }

    private void writeString(final String text) throws IOException {
        writer.write('"');
        for (final char c : text.toCharArray()) {
            switch (c) {
                case '"' -> writer.write("\\\"");
                case '\\' -> writer.write("\\\\");
                case '\n' -> writer.write("\\n");
                case '\r' -> writer.write("\\r");
                case '\t' -> writer.write("\\t");
                // Other control characters below 0x20 become a backslash, the letter u and four
                // hex digits: char 0x01 becomes backslash-u0001.
                default -> writer.write(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
        }
        writer.write('"');
    }

    private void newLine() throws IOException {
        // Unindented output writes no separators or indentation, so the whole value stays on one
        // line.
        if (indented) {
            writer.write(style.getLineSeparator());
            writer.write(style.getIndentation().repeat(depth));
        }
    }

    @Override
    public void flush() throws IOException {
        writer.flush();
    }

    @Override
    public void close() throws IOException {
        writer.close();
    }
}

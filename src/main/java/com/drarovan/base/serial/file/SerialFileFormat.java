/*
 * Writes and reads files made of an eight-byte binary header followed by text: first the meta-data
 * map, then the document. write emits the header, the merged meta-data and the object's document,
 * in that order. read checks the header, fills the caller's map with the meta-data and returns the
 * reader positioned at the document, so the caller must read the document next. The text is
 * handled by a JsonFormat in the encoding given to the constructor.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerialObject;
import com.drarovan.base.serial.SerialOutput;
import com.drarovan.base.serial.SerialReader;
import com.drarovan.base.serial.SerialWriter;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.base.serial.json.JsonFormat;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The format of a kind of file: a header of the format's magic number and version, then, as text
 * in the format's encoding, the file's meta-data and its document.
 */
public class SerialFileFormat {
    private final int magicNumber;
    private final int version;
    private final JsonFormat text;
    private final List<Object> converters = new ArrayList<>();

    protected SerialFileFormat(final int magicNumber, final int version, final String encoding) {
        this.magicNumber = magicNumber;
        this.version = version;
        this.text = new JsonFormat(encoding, true, true);
    }

    /**
     * The version that the format writes; it reads files of this version or older.
     */
    public int getVersion() {
        return version;
    }

    /**
     * Adds to the meta-data that a file of the format carries beside its object's own.
     */
    protected void fillMetaData(final Map map) {
    }

    /**
     * Adds a converter of files of older versions; the converters stay in the order added.
     */
    public void addConverter(final Object converter) {
        converters.add(converter);
    }

    @SuppressWarnings("unchecked")
    public void write(final SerialObject object, final OutputStream out) throws IOException {
        final DataOutputStream header = new DataOutputStream(out);
        header.writeInt(magicNumber);
        header.writeInt(getVersion());
        // Flushed so the header bytes reach out before the text writer starts writing.
        header.flush();
        // A copy, so fillMetaData adds to it without changing the object's own map.
        final Map metaData = new LinkedHashMap(object.getMetaData());
        fillMetaData(metaData);
        final SerialWriter writer = text.createWriter(
                new OutputStreamWriter(out, Charset.forName(text.getCodepage())));
        writer.writeValue(metaData);
        object.writeTo(new SerialOutput(writer));
        // Flushed but not closed; out stays open for the caller to close.
        writer.flush();
    }

    /**
     * Reads the header and the meta-data of a file of the format, the meta-data into the map.
     *
     * @return the reader of the file's document
     */
    @SuppressWarnings("unchecked")
    public SerialReader read(final InputStream in, final Map metaData) throws IOException, SerializationException {
        final DataInputStream header = new DataInputStream(in);
        final int magic;
        final int fileVersion;
        try {
            magic = header.readInt();
            fileVersion = header.readInt();
        } catch (final EOFException e) {
            throw new InvalidFileHeaderException();
        }
        if (magic != magicNumber) {
            throw new IncorrectMaginNumberException(magic, magicNumber);
        }
        // The current version and older ones are accepted and newer ones refused: a format of
        // version 3 reads files of version 2 or 3 and rejects version 4.
        if (fileVersion > getVersion()) {
            throw new UnsupportedFileFormatVersionException(fileVersion, getVersion());
        }
        final SerialReader reader = text.createReader(new InputStreamReader(in, Charset.forName(text.getCodepage())));
        // The first text value must be the meta-data map.
        if (!(reader.readValue() instanceof Map<?, ?> values)) {
            throw new InvalidFileHeaderException();
        }
        // These entries overwrite any that the caller's map already held under the same keys.
        metaData.putAll(values);
        return reader;
    }
}

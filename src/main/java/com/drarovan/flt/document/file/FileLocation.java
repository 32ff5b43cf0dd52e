/*
 * Pairs a file with an optional base folder and checks that a text can become a file-system path.
 * The fromString factory builds a location with no base and calls getPath only for its check, so a
 * text that cannot become a Path fails at once rather than at first use. Equality and hashing look
 * at the file alone.
 */
package com.drarovan.flt.document.file;

import java.io.File;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;

/**
 * Where a document's file is: the file, and the base (a folder of the library, say) that it was
 * found under, or null. Its text, {@link #toString}, is the file's path.
 */
public final class FileLocation {
    private final File file;
    private final File base;

    public FileLocation(final File file) {
        // The base is left null, so getBase returns null for locations made this way, including
        // every one made by fromString.
        this(file, null);
    }

    public FileLocation(final File file, final File base) {
        this.file = file;
        this.base = base;
    }

    /**
     * The location that a text of {@link #toString} names.
     */
    public static FileLocation fromString(final String string) throws InvalidFileLocationException {
        // Null and empty texts are turned away here, before any File is made.
        if (string == null || string.isEmpty()) {
            throw new InvalidFileLocationException("No file location");
        }
        final FileLocation location = new FileLocation(new File(string));
        // The Path is thrown away; the call is kept because it turns an InvalidPathException into
        // InvalidFileLocationException, so a text the file system cannot parse fails here.
        location.getPath();
        return location;
    }

    public File getFile() {
        return file;
    }

    public File getBase() {
        return base;
    }

    public String getName() {
        return file.getName();
    }

    public Path getPath() throws InvalidFileLocationException {
        try {
            return file.toPath();
        } catch (final InvalidPathException e) {
            throw new InvalidFileLocationException("Invalid file location: " + file, e);
        }
    }

    @Override
    public boolean equals(final Object obj) {
        // The base is ignored, so two locations with the same file but different bases are equal;
        // hashCode below uses the file alone to keep the two consistent.
        return obj instanceof FileLocation other && file.equals(other.file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

    @Override
    public String toString() {
        return file.getPath();
    }
}

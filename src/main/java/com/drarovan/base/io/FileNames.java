/*
 * Strips the directory and the last extension from a path, with either separator.
 */
package com.drarovan.base.io;

/**
 * Names of files.
 */
public final class FileNames {

    private FileNames() {
    }

    /**
     * @return the name of the file of the path, without its directory and its extension:
     * {@code /a/b/loop.wav} gives {@code loop}.
     */
    public static String baseName(final String path) {
        final String name = path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
        final int dot = name.lastIndexOf('.');
        // A dot at position 0 keeps the whole name, so .hidden stays .hidden. Only the last
        // extension goes, so a.tar.gz gives a.tar.
        return dot > 0 ? name.substring(0, dot) : name;
    }
}

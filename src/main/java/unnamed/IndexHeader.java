/*
 * A header line is the format name, a space and the version number. toLine writes this form and
 * parse reads it back.
 */
package unnamed;

/**
 * The first line of a search index file: the name of its format and the version.
 */
public record IndexHeader(String name, int version) {

    public String getName() {
        return name;
    }

    /** The header as its line in the file. */
    String toLine() {
        return name + " " + version;
    }

    /** Reads a header line; a line that is none is an invalid index. */
    static IndexHeader parse(final String line) throws InvalidIndexException {
        // Splitting at the last space lets the name hold spaces: "lib index 3" gives the name "lib
        // index" and version 3.
        final int space = line == null ? -1 : line.lastIndexOf(' ');
        try {
            // A null line, no space, a space at index 0 or a version that is not an int all end in
            // InvalidIndexException.
            if (space > 0) {
                return new IndexHeader(line.substring(0, space), Integer.parseInt(line.substring(space + 1)));
            }
        } catch (NumberFormatException ex) {
            // falls through to the fault below
        }
        throw new InvalidIndexException("No search index header: " + line);
    }
}

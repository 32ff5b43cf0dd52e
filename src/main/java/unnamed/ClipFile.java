/*
 * ClipFile records one clip file. Name, location and kind are package-visible final fields, while
 * the sort key and the file type are read through getters. Nothing changes after construction.
 */
package unnamed;

/**
 * A clip as a file: its name, where it lies, its kind and file type. Clips are ordered by
 * {@link ClipOrderComparator}.
 */
final class ClipFile {
    /**
     * A kind of clip; kinds sort by their order.
     */
    interface Kind {
        int getOrder();
    }

    final String name;
    final String location;
    final Kind kind;
    private final String sortKey;
    private final FileType fileType;

    /**
     * The constructor takes the sort key before the kind, which is not the order in which the
     * fields are declared.
     */
    ClipFile(final String name, final String location, final String sortKey, final Kind kind,
            final FileType fileType) {
        this.name = name;
        this.location = location;
        this.sortKey = sortKey;
        this.kind = kind;
        this.fileType = fileType;
    }

    String getSortKey() {
        return sortKey;
    }

    FileType getFileType() {
        return fileType;
    }
}

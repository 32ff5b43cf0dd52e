package unnamed;

import java.io.File;
import java.util.List;

/**
 * A part of a browser tab that lists one kind of content from one source, e.g. the files of a
 * library folder.
 */
public class SubBrowser {
    private final ContentType contentType;
    private final FileSource source;

    public SubBrowser(final ContentType contentType, final FileSource source) {
        this.contentType = contentType;
        this.source = source;
    }

    public ContentType getContentType() {
        return contentType;
    }

    /** @return the files that the source holds. */
    public List<File> getFiles() {
        return source.getFiles();
    }
}

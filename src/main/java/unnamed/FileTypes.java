/*
 * Holds file types built as static singletons. Creating METADATA when this class loads registers
 * it with FileType, so forName("metadata") finds it only after this class has been loaded.
 */
package unnamed;

/**
 * File types of the program that no class of their own describes.
 */
public final class FileTypes {
    private static final FileType METADATA = new MetadataFileType();

    private FileTypes() {
    }

    /**
     * The type of the files that hold the metadata of a document.
     */
    public static FileType metadataFileType() {
        return METADATA;
    }

    private static final class MetadataFileType extends FileType implements DocumentFileType {
        @Override
        public String[] getExtensions() {
            return new String[] {"metadata"};
        }

        @Override
        public String[] getMimeTypes() {
            // No MIME types means no aliases, so only "metadata" finds this type.
            return new String[0];
        }

        @Override
        public String getDisplayName() {
            return "Metadata";
        }
    }
}

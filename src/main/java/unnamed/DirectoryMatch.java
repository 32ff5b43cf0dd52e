/*
 * Tells whether a matcher accepts none or some of the files in a directory.
 */
package unnamed;

/**
 * What a matcher says of the files in a directory.
 */
public enum DirectoryMatch {
    MATCHES_NO_FILES_IN_DIRECTORY,
    MATCHES_SOME_FILES_IN_DIRECTORY
}

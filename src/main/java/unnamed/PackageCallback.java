package unnamed;

/** Told of a package file type's package; only handed on by {@code PackageFileType} so far. */
public interface PackageCallback {
}

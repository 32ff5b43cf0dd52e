package unnamed;

/**
 * A source of files that an attribute of a property owner holds: it knows its owner.
 */
public interface FileSource extends FileSourceRef, ChildModule {
}

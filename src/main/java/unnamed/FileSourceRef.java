package unnamed;

/**
 * A source of files that a property owner holds, as the owner hands it out.
 */
public interface FileSourceRef {
}

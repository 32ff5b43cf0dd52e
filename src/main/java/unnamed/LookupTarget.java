package unnamed;

/**
 * What the entries of a lookup are resolved in.
 */
public interface LookupTarget {
}

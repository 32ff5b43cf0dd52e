package unnamed;

/**
 * One entry of an indexed source.
 */
public class Entry {
}

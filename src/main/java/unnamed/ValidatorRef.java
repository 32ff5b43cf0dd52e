package unnamed;

/**
 * What checks a search item.
 */
public interface ValidatorRef {
}

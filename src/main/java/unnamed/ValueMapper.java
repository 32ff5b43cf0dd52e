package unnamed;

/**
 * Maps between the values of a source and what is shown of them.
 */
public class ValueMapper {
}

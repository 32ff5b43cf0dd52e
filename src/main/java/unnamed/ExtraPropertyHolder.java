package unnamed;

/**
 * The type of an object as the holder of the properties that its subtypes add.
 */
public interface ExtraPropertyHolder {
}

package unnamed;

/**
 * The type of a synchronised element ({@link SyncElementBase}), as the element hands it out.
 */
public interface SyncElementBaseType {
}

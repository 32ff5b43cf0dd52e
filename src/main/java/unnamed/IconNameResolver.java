/*
 * Maps an object to a data source whose value names its icon.
 */
package unnamed;

/**
 * Finds the icon that stands for an object.
 */
public interface IconNameResolver {
    DataSource getIconName(Object obj);
}

/*
 * Exposes the ModuleSource that holds a module's types.
 */
package unnamed;

/**
 * A module that provides the types of others.
 */
public interface CoreModuleProvider {
    ModuleSource getSource();
}

/*
 * Owns one ComponentResources, made with the environment and returned on every call.
 */
package unnamed;

/**
 * What the views of a panel's nodes draw on: the resources of the program.
 */
public class ComponentEnvironment {
    private final ComponentResources resources = new ComponentResources();

    public ComponentResources getResources() {
        return resources;
    }
}

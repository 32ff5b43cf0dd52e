/*
 * A DataSource whose value is the resource path given at construction; isObservable returns false
 * because the value never changes.
 */
package unnamed;

/**
 * The path of a resource of the program, as a value that does not change.
 */
public class ResourceDataSource implements DataSource {
    private final String resource;

    public ResourceDataSource(final String resource) {
        this.resource = resource;
    }

    @Override
    public String getValue() {
        return resource;
    }

    @Override
    public boolean isObservable() {
        return false;
    }
}

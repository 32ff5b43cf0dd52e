package unnamed;

/**
 * A type that owns the properties of its objects.
 */
public class Owner2 extends AbstractPreferences {
    public Owner2(final String name, final int id) {
        super(name, id);
    }
}

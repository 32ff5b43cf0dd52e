/*
 * Immutable named page, created only through create, which wraps the name without checking it.
 */
package unnamed;

/**
 * A page of a rack's panel, which shows the slots of one type name.
 */
public final class FilterPage {
    private final String name;

    private FilterPage(final String name) {
        this.name = name;
    }

    public static FilterPage create(final String name) {
        return new FilterPage(name);
    }

    public String getName() {
        return name;
    }
}

/*
 * A singleton type named "identified_element" with id 0, reached only through INSTANCE since its
 * constructor is private.
 */
package unnamed;

/**
 * The type of the elements that have an id and a name ({@link AbstractIdentifiedElement}).
 */
public class ElementSpec extends ElementView implements ElementProperties, SearchResultWidget {
    public static final ElementSpec INSTANCE = new ElementSpec();

    private ElementSpec() {
        super("identified_element", 0);
    }
}

/*
 * Single type for category filters, named "category_filter" with id 0.
 */
package unnamed;

/**
 * The type of the category filters that a device search filters by.
 */
public class CategoryKind extends AbstractPreferences {
    public static final CategoryKind INSTANCE = new CategoryKind();

    private CategoryKind() {
        super("category_filter", 0);
    }
}

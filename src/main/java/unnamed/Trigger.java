package unnamed;

/**
 * A view element, under the name by which the generated views hand themselves out.
 */
public interface Trigger {
}

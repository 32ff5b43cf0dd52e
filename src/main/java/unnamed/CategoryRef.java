package unnamed;

/**
 * The category that a control's action belongs to, under which it is listed.
 */
public interface CategoryRef {
}

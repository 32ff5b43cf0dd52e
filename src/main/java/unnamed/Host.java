package unnamed;

/**
 * What renderers paint for: it knows the selection and the focus of the items.
 */
public interface Host extends HitSpace {
}

package unnamed;

/**
 * A region of a view's content that items move to.
 */
public interface RegionElement {
}

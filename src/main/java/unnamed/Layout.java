package unnamed;

/**
 * What a cell renderer lays its cells out for: the selection and focus of the items.
 */
public interface Layout extends Host {
}

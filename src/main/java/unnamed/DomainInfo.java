package unnamed;

/**
 * What the program knows of a numeric domain, which a value curve maps onto.
 */
public class DomainInfo {
}

package unnamed;

/**
 * A port of a parameter, as the parameter hands it out.
 */
public interface PortLink {
}

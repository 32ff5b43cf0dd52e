package unnamed;

/**
 * A port of a parameter: an input, output or bus that the parameter's description lists.
 */
class PortDescriptor {
}

package unnamed;

/**
 * A widget that holds an on or off state, under the name by which the generated code hands it out.
 */
public interface Toggle {
}

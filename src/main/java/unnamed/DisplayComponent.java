package unnamed;

/**
 * A widget, under the name by which the generated code hands it out.
 */
public interface DisplayComponent {
}

package unnamed;

/**
 * The type of an object, under the name by which the generated code hands it out as the source
 * of its views.
 */
public interface ViewSource {
}

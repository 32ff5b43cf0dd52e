package unnamed;

/**
 * The type of a module under the name by which the module hands out what shows it.
 */
public interface Surface {
}

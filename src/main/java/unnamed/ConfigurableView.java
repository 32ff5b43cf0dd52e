/*
 * Interface that extends ViewComponent and declares no members of its own.
 */
package unnamed;

public interface ConfigurableView extends ViewComponent {
}

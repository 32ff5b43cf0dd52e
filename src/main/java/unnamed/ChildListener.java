package unnamed;

/**
 * Hears of the children that go into a container node and of those that leave it.
 */
public interface ChildListener extends Observer {
}

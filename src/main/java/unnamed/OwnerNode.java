package unnamed;

/**
 * A widget that holds parameters ({@link BaseParameter}) as its children: their owner.
 */
public class OwnerNode extends Widget implements ChangeEvent3 {
}

package unnamed;

/**
 * A reference to a track that tells its listeners of a change; {@link AbstractObservableReference}
 * holds its value.
 */
public class TrackReference extends AbstractObservableReference implements ViewNode, NodeContainer {
}

package unnamed;

/**
 * A scene of a channel, as a channel finds it among its scenes.
 */
public interface SceneBase {
}

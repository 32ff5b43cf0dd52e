package unnamed;

/**
 * The observers of one of a node's lists, under the name by which composite nodes keep them.
 */
public class ListenerSet extends ObserverList {
}

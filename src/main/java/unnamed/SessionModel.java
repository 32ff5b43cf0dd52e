package unnamed;

/**
 * The model of the session that an editor section belongs to.
 */
public class SessionModel {
}

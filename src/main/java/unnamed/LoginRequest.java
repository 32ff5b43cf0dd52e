/*
 * Builds a login request through the single LoginRequestType instance. It then stores the user
 * name, the password and the semaphore name in the first, second and third name slots that
 * NamedItem provides.
 */
package unnamed;

/**
 * The first message of a connection: the program logs in to the engine with a user name and a
 * password, and names the semaphore that bounds the engine's queue of answers.
 */
public class LoginRequest extends NamedItem {
    LoginRequest() {
    }

    public static LoginRequest create(final String userName, final String password, final String semaphoreName) {
        final LoginRequest request = LoginRequestType.INSTANCE.createRequest();
        request.primaryName = userName;
        request.secondaryName = password;
        request.tertiaryName = semaphoreName;
        return request;
    }
}

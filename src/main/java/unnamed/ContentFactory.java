/*
 * Builds a Content from a key and two boolean flags.
 */
package unnamed;

public interface ContentFactory {

    Content create(Key key, boolean firstFlag, boolean secondFlag);

}

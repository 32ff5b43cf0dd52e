/*
 * Null-pointer request whose isStrict answers true; its protected constructor limits direct
 * creation to subclasses and the package.
 */
package unnamed;

/**
 * A request that sets a pointer attribute of an object to null.
 */
public class SetPointerNullRequest extends SetPointerNullRequestBase {
    protected SetPointerNullRequest() {
    }

    @Override
    public boolean isStrict() {
        return true;
    }
}

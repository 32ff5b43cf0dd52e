/*
 * Holds one DomainInfo made with the domain and hands out that same object on every call.
 */
package unnamed;

/**
 * The domain of numbers that a value curve is set to.
 */
public class NumericDomain {
    private final DomainInfo info = new DomainInfo();

    public DomainInfo getDomainInfo() {
        return info;
    }
}

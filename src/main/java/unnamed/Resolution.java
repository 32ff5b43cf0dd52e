/*
 * A one-way flag: it starts false, end sets it true, and nothing clears it.
 */
package unnamed;

/**
 * The resolution of a request: it goes on until it is ended.
 */
public class Resolution {
    private boolean ended;

    public void end() {
        ended = true;
    }

    public boolean isEnded() {
        return ended;
    }
}

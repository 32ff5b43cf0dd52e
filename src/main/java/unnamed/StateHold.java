/*
 * Each getValue call activates the state again, and each release deactivates it once, so
 * activations and deactivations match only when the calls pair.
 */
package unnamed;

/**
 * A hold on a state: getting its value activates the state, releasing deactivates it again.
 */
public final class StateHold {
    private final State state;

    public StateHold(final State state) {
        this.state = state;
    }

    public State getValue() {
        state.activate();
        return state;
    }

    public void release() {
        state.deactivate();
    }
}

/*
 * Holds the shared state of a control that follows an on/off parameter: whether the parameter was
 * on, how far the control is lit, and the timer of its lighting animation. Subclasses drive the
 * animation through startAnimation and show the state through update.
 */
package unnamed;

/**
 * A control that shows an on/off parameter and lights up with an animation when it turns on; its
 * {@link ToggleEventHandler} follows the parameter.
 */
abstract class ToggleControl {
    /** The timer that runs the control's animation. */
    interface AnimationTimer {
        void stop();
    }

    /** Whether the parameter was on at its last event. */
    boolean enabled;

    /** How far the control is lit; 0 when it is dark. */
    double level;

    final AnimationTimer timer;

    protected ToggleControl(final AnimationTimer timer) {
        this.timer = timer;
    }

    /** Starts the animation that lights the control up over the given time. */
    abstract void startAnimation(float duration);

    /** Shows the control's current state. */
    abstract void update();
}

/*
 * Reacts to a boolean parameter event on the owning ToggleControl, acting only on a change: on
 * starts an animation at 0.7, off stops the timer and zeroes level.
 */
package unnamed;

class ToggleEventHandler implements ParamListener {

    final ToggleControl owner;

    ToggleEventHandler(ToggleControl control) {
        owner = control;
    }

    public void handleValue(ParamEvent event) {
        boolean value = (Boolean) event.getValue();
        if (value != owner.enabled) {
            if (value)
                owner.startAnimation(0.7F);
            else {
                owner.timer.stop();
                owner.level = 0.0D;
            }

            owner.update();
        }


        // Stored after update runs, so during update owner.enabled still holds the previous value.
        owner.enabled = value;
    }

    @Override
    public void eventOccurred(Object event) {
        handleValue((ParamEvent) event);
    }

}

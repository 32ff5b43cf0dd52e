package unnamed;

/**
 * A control surface as the control that {@link AbstractControl} hands out; adds no members.
 */
public abstract class ControlSurface extends AbstractControl implements SurfaceComponent {
}

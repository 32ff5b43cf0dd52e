/*
 * Abstract control that tracks two setup flags. validateState answers true only after both
 * finishSetup and finish have run, in either order.
 */
package unnamed;

/**
 * A control with a name and a mute state. A control is made in steps: {@link #configure(boolean)}
 * gives it its setting, {@link #finishSetup()} and {@link #finish()} end its making, and
 * {@link #validateState()} tells whether all steps have run.
 */
public abstract class ControlBase
{
  private boolean enabled;
  private boolean setUp;
  private boolean finished;

  protected ControlBase()
  {
  }

  protected void configure(final boolean enabled)
  {
    this.enabled = enabled;
  }

  protected void finishSetup()
  {
    setUp = true;
  }

  protected void finish()
  {
    finished = true;
  }

  public boolean validateState()
  {
    return setUp && finished;
  }

  protected abstract String getName();

  protected abstract MuteState getMuteState();

  /**
   * Builds a new mute state from a flag, for subclasses to return from getMuteState.
   */
  protected MuteState createMuteState(final boolean muted)
  {
    return new MuteState(muted);
  }
}

/*
 * An immutable muted flag that only code in this package can create.
 */
package unnamed;

/**
 * Whether a control mutes what it controls.
 */
public class MuteState
{
  private final boolean muted;

  MuteState(final boolean muted)
  {
    this.muted = muted;
  }

  public boolean isMuted()
  {
    return muted;
  }
}

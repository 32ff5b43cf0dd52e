/*
 * Builds the mute control: create runs initializeMute, which configures the base with false and
 * completes setup, then finish and an assertion check. It reports the name "Mute".
 */
package unnamed;

public class MuteControl extends ControlBase
{

  public static MuteControl create()
  {
    MuteControl mutecontrol = new MuteControl();
    mutecontrol.initializeMute();
    mutecontrol.finish();
    assert Assertions4.check(mutecontrol.validateState());
    return mutecontrol;
  }

  protected MuteControl()
  {
  }

  protected final void initializeMute()
  {
    super.configure(false);
    finishSetup();
  }

  @Override
  protected String getName()
  {
    return "Mute";
  }

  @Override
  protected MuteState getMuteState()
  {
    // Calls createMuteState(false) anew on each request, without caching.
    return super.createMuteState(false);
  }

}

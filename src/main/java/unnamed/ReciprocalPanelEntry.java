/*
 * Panel entry built only through create, which runs initBase and initMembers and then
 * completeSetup to set the short name. Its output range is recomputed from the input range through
 * ReciprocalRange.
 */
package unnamed;

public class ReciprocalPanelEntry extends PanelEntry {

  public static ReciprocalPanelEntry create() {
    final ReciprocalPanelEntry instance = new ReciprocalPanelEntry();
    instance.initialize();
    instance.completeSetup();
    // This check runs only when assertions are enabled.
    assert Assertions4.isValid(instance.getRootObject());

    return instance;
  }

  protected ReciprocalPanelEntry() {}

  protected final void initialize() {
    super.initBase();
    initMembers();
  }

  @Override
  public void completeSetup() {
    super.completeSetup();
    setShortName("RCP");
  }

  @Override
  public String getIconName() {
    return "reciprocal.svg";
  }

  // Derives the output range from the current input range.
  @Override
  protected void updateOutputRange() {
    setOutputMinimum(ReciprocalRange.minimumOf(getInputRange()));
    setOutputMaximum(ReciprocalRange.maximumOf(getInputRange()));
  }
}

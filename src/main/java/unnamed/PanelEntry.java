/*
 * Set-up runs initBase, which sets an input range of 0 to 1, and initMembers, which sets an empty
 * short name. completeSetup then fills the output bounds. Every new input range recomputes the
 * output bounds through the same overridable step, so the bounds follow the range.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.renderer.ValueRange;

/**
 * An entry of the modulation panel that maps an input range of values onto an output range. The
 * base passes the input range through unchanged; an entry that computes its values differently
 * derives its output range in {@link #updateOutputRange()}.
 */
public class PanelEntry {
    private String shortName;
    private ValueRange inputRange;
    private double outputMinimum;
    private double outputMaximum;

    protected PanelEntry() {
    }

    protected void initBase() {
        inputRange = new ValueRange(0.0, 1.0);
    }

    protected void initMembers() {
        shortName = "";
    }

    /**
     * Runs once the entry is built: derives the output range.
     */
    public void completeSetup() {
        updateOutputRange();
    }

    public String getShortName() {
        return shortName;
    }

    protected void setShortName(final String shortName) {
        this.shortName = shortName;
    }

    /** @return the file of the entry's icon, or null for none. */
    public String getIconName() {
        return null;
    }

    public ValueRange getInputRange() {
        return inputRange;
    }

    public void setInputRange(final ValueRange inputRange) {
        this.inputRange = inputRange;
        // Recomputing here keeps the output bounds matched to the new range; without it they would
        // keep describing the old one.
        updateOutputRange();
    }

    protected void updateOutputRange() {
        // An input range of 0.0 to 1.0 gives an output minimum of 0.0 and a maximum of 1.0. A null
        // range throws NullPointerException here.
        setOutputMinimum(inputRange.getMin());
        setOutputMaximum(inputRange.getMax());
    }

    public double getOutputMinimum() {
        return outputMinimum;
    }

    protected void setOutputMinimum(final double outputMinimum) {
        this.outputMinimum = outputMinimum;
    }

    public double getOutputMaximum() {
        return outputMaximum;
    }

    protected void setOutputMaximum(final double outputMaximum) {
        this.outputMaximum = outputMaximum;
    }

    /**
     * @return whether the entry is whole: it has an input range and its output range is ordered.
     */
    public boolean getRootObject() {
        // Equal bounds count as ordered, and so does a NaN bound, because comparisons with NaN are
        // false. Before completeSetup both bounds are 0, which passes.
        return inputRange != null && !(outputMinimum > outputMaximum);
    }
}

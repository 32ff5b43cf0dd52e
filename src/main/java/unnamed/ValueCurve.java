/*
 * Lists the curve shapes a numeric value can follow, each with a fixed index and label. All share
 * type id 964 and type name "float_core.numeric_domain". Each constant can carry one
 * NumericDomain, set once through setDomain; getDomainInfo reads through it.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

public enum ValueCurve
        implements EnumValue
{
    LINEAR(0, "linear"),
    DECIBEL(1, "decibel"),
    PITCH(2, "pitch"),
    LOG10(3, "log10"),
    RECIPROCAL(4, "reciprocal"),
    CUBIC(5, "cubic"),
    PITCH_RELATIVE(6, "pitch_relative"),
    EXPONENTIAL(7, "exponential");

    private final int index;
    private final String label;
    /**
     * Not final and initially null. It is filled in later through setDomain, and because enum
     * constants are shared, the value is global.
     */
    private NumericDomain domain;

    private ValueCurve(final int index, final String label) {
        assert label != null;
        assert !label.isEmpty();

        this.index = index;
        this.label = label;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public int getTypeId() {
        return 964;
    }

    @Override
    public String getTypeName() {
        return "float_core.numeric_domain";
    }

    @Override
    public NumericDomain getDomain() {
        return this.domain;
    }

    public void setDomain(final NumericDomain domain) {
        assert domain != null;
        // A domain may be assigned only once per constant. With assertions enabled, a second call
        // fails.
        assert this.domain == null;

        this.domain = domain;
    }

    @Override
    public DomainInfo getDomainInfo() {
        assert this.domain != null;

        // With assertions disabled, a missing domain yields null instead of an error.
        return ((this.domain != null) ? this.domain.getDomainInfo() : null);
    }
}

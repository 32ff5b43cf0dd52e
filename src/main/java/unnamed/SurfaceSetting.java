package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A setting of a control surface: its name, whether it belongs to the layout and whether the
 * user is asked for it in advance. A setting keeps its values as attributes, so that its
 * document hears of their changes.
 */
public abstract class SurfaceSetting extends ObjectRef implements OrderedItem {
    protected SurfaceSetting(final String name) {
        setAttribute("name", name);
    }

    public String getName() {
        return (String) getAttribute("name");
    }

    public boolean isLayout() {
        return Boolean.TRUE.equals(getAttribute("layout"));
    }

    public void setLayout(final boolean layout) {
        setAttribute("layout", layout);
    }

    public boolean isAdvanceInquiry() {
        return Boolean.TRUE.equals(getAttribute("advance_inquiry"));
    }

    public void setAdvanceInquiry(final boolean advanceInquiry) {
        setAttribute("advance_inquiry", advanceInquiry);
    }
}

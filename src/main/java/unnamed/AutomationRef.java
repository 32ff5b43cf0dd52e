/*
 * Theme style named "Automation" that also serves as the theme's Automation facet.
 */
package unnamed;

import com.drarovan.flt.widget.theme.Automation;

/**
 * A {@link Automation} facet of the theme.
 */
public class AutomationRef extends ThemeStyle implements Automation {
    protected AutomationRef() {
        super("Automation");
    }
}

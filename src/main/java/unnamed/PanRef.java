/*
 * A theme style registered under the name Pan, which only subclasses can construct.
 */
package unnamed;

import com.drarovan.flt.widget.theme.Pan;

/**
 * A {@link Pan} facet of the theme.
 */
public class PanRef extends ThemeStyle implements Pan {
    protected PanRef() {
        super("Pan");
    }
}

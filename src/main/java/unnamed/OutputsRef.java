/*
 * A theme style registered under the name "Outputs" that serves as the Outputs facet.
 */
package unnamed;

import com.drarovan.flt.widget.theme.Outputs;

/**
 * A {@link Outputs} facet of the theme.
 */
public class OutputsRef extends ThemeStyle implements Outputs {
    protected OutputsRef() {
        super("Outputs");
    }
}

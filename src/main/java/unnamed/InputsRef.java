/*
 * Theme style that serves the Inputs facet, registered under the name Inputs.
 */
package unnamed;

import com.drarovan.flt.widget.theme.Inputs;

/**
 * A {@link Inputs} facet of the theme.
 */
public class InputsRef extends ThemeStyle implements Inputs {
    protected InputsRef() {
        super("Inputs");
    }
}

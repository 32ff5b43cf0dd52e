/*
 * Theme style named Sends that also implements the Sends theme facet.
 */
package unnamed;

import com.drarovan.flt.widget.theme.Sends;

/**
 * A {@link Sends} facet of the theme.
 */
public class SendsRef extends ThemeStyle implements Sends {
    protected SendsRef() {
        super("Sends");
    }
}

/*
 * A theme style named "Transport" that also implements the theme's Transport interface.
 */
package unnamed;

import com.drarovan.flt.widget.theme.Transport;

/**
 * A {@link Transport} facet of the theme.
 */
public class TransportRef extends ThemeStyle implements Transport {
    protected TransportRef() {
        super("Transport");
    }
}

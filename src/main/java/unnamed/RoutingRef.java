/*
 * A theme style named "Routing" that also serves as the Routing facet.
 */
package unnamed;

import com.drarovan.flt.widget.theme.Routing;

/**
 * A {@link Routing} facet of the theme.
 */
public class RoutingRef extends ThemeStyle implements Routing {
    protected RoutingRef() {
        super("Routing");
    }
}

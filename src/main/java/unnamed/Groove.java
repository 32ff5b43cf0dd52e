/*
 * Holds one dropdown model with the choices Off and On, created together with the groove.
 */
package unnamed;

import java.util.List;

/**
 * The groove of a transport: whether its shuffle is on.
 */
public class Groove {
    private final DropdownModel shuffle = new DropdownModel(List.of("Off", "On"));

    public DropdownModel shuffleModel() {
        return shuffle;
    }
}

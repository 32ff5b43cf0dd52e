/*
 * A mapping value backed by a list; getItems hands out its items in their raw element type.
 */
package unnamed;

import java.util.List;

/**
 * A value that a mapping takes from a list of items.
 */
public interface ListValue extends MappingValue {
    List<?> getItems();
}

/*
 * A title and a colour, each with a getter and a setter.
 */
package unnamed;

/**
 * An item with a title and a colour.
 */
public interface ColoredItem {
    String getTitle();

    void setTitle(String title);

    ItemColor getColor();

    void setColor(ItemColor color);
}

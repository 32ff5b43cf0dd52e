/*
 * Declares one query for the kind of element whose properties are viewed.
 */
package unnamed;

/**
 * A view of an element's properties, which tells the kind of the element.
 */
public interface PropertyView
{
    ElementType getElementType();
}

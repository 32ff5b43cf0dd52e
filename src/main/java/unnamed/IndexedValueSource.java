/*
 * Contract for looking up an Entry by int index and reading one double ratio.
 */
package unnamed;

public interface IndexedValueSource
{
    Entry getEntry(int i);

    double getRatio();
}

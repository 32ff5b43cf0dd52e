/*
 * Extends SourceBase with one accessor returning the source's DataHandle.
 */
package unnamed;

public interface HandleProvider extends SourceBase
{
   DataHandle getHandle();
}

/*
 * Hands its settings and anchor clip to the handler on attach, and when collecting maps clips to
 * their linked clips.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public class ClipSelectionCollector extends SelectionCollector
{

   public ClipSelectionCollector(
      SecondaryBinder secondarybinder,
      Tool tool,
      Collection collection,
      Clip clip,
      double d,
      boolean flag)
   {
      super(secondarybinder, tool, collection, clip, d, flag);
   }

   @Override
   protected void attach()
   {
      handler.register(getBinder(), getTool(), getClips(), anchorClip, getAmount(), this);
   }

   @Override
   protected Collection collect(Collection collection)
   {
      // Clips with no linked clip are dropped, and a linked clip reached from several inputs
      // appears once, since the result is a set. An empty input gives an empty set.
      HashSet hashset = new HashSet();
      Iterator iterator = collection.iterator();
      do
      {
         if (!iterator.hasNext())
         {
            break;
         }
         Clip clip = (Clip)iterator.next();
         Clip clip1 = clip.getLinked(false);
         if (clip1 != null)
         {
            hashset.add(clip1);
         }
      }
      while (true);
      return hashset;
   }
}

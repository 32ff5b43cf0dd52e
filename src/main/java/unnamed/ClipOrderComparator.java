/*
 * Orders clip files by a chain of tie-breakers: name ignoring case, then name with case, then
 * location the same two ways, then sort key, then kind order, and last the file type name. Each
 * key is checked only when all earlier keys are equal, and compare casts both arguments to
 * ClipFile.
 */
package unnamed;

import java.util.Comparator;

final class ClipOrderComparator implements Comparator
{

   public int compareClips(ClipFile first, ClipFile second)
   {
      // Comparing without case and then with case groups names such as "abc" and "ABC" together
      // but still gives them a fixed order. Here "ABC" comes first because 'A' (65) is below 'a'
      // (97), so only exactly equal names reach the next key.
      int i = first.name.compareToIgnoreCase(second.name);
      if (i == 0)
      {
         i = first.name.compareTo(second.name);
         if (i == 0)
         {
            i = first.location.compareToIgnoreCase(second.location);
            if (i == 0)
            {
               i = first.location.compareTo(second.location);
               if (i == 0)
               {
                  i = first.getSortKey().compareTo(second.getSortKey());
                  if (i == 0)
                  {
                     i = first.kind.getOrder() - second.kind.getOrder();
                     if (i == 0)
                     {
                        FileType filetype = first.getFileType();
                        FileType filetype1 = second.getFileType();
                        if (!assertionsOff && !ClipAssertions.check(filetype != null))
                        {
                           throw new AssertionError();
                        }
                        if (!assertionsOff && !ClipAssertions.check(filetype1 != null))
                        {
                           throw new AssertionError();
                        }
                        // With assertions off, a null file type still gets an order: a null sorts
                        // before any non-null type, and two nulls are equal.
                        if (filetype == null)
                        {
                           if (filetype1 == null)
                           {
                              i = 0;
                           }
                           else
                           {
                              i = -1;
                           }
                        }
                        else if (filetype1 == null)
                        {
                           i = 1;
                        }
                        else
                        {
                           i = filetype.getName().compareTo(filetype1.getName());
                        }
                     }
                  }
               }
            }
         }
      }
      return i;
   }

   @Override
   public int compare(Object obj, Object obj1)
   {
      return compareClips((ClipFile)obj, (ClipFile)obj1);
   }

   // Follows the assertion setting of ClipFile rather than of this class.
   private static final boolean assertionsOff;

   /**
    * Runs once when the class loads. While assertions are enabled for ClipFile, a null file type
    * throws AssertionError instead of reaching the null ordering below.
    */
   static
   {
      assertionsOff = !(ClipFile.class).desiredAssertionStatus();
   }
}

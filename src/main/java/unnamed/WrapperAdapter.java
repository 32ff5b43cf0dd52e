/*
 * Adapter over a fixed handle source. It is always ready, copy returns this same instance, and
 * each getHandle call asks the source again.
 */
package unnamed;

class WrapperAdapter extends SourceAdapter
{
   private final HandleSource source;

   WrapperAdapter(HandleSource handle)
   {
      this.source = handle;
   }

   @Override
   public WrapperAdapter copy()
   {
      return this;
   }

   @Override
   public boolean isReady()
   {
      return true;
   }

   @Override
   public HandleSource getSource()
   {
      return source;
   }

   @Override
   public Handle getHandle()
   {
      return source.getHandle();
   }
}

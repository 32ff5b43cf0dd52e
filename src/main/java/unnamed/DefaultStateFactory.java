/*
 * Singleton factory that produces default widget states, reached through getInstance.
 */
package unnamed;

/**
 * Factory that creates the default widget state.
 */
public class DefaultStateFactory extends StateFactory
{
   public static DefaultStateFactory getInstance()
   {
      return INSTANCE;
   }

   public DefaultWidgetState createDefaultState()
   {
      return DefaultWidgetState.create();
   }

   /**
    * Delegates to createDefaultState, so generic callers get whatever DefaultWidgetState.create
    * returns.
    */
   @Override
   public WidgetState createState()
   {
      return createDefaultState();
   }


   //---------------------------------------------------------------------------
   // Implementation.
   //---------------------------------------------------------------------------

   private static final DefaultStateFactory INSTANCE = new DefaultStateFactory();
}

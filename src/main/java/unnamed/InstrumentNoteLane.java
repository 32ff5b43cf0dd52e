/*
 * Describes a singleton object type for instrument track note lanes whose instances are
 * NoteLaneObject. It adds the default trait, sets the not_engine attribute to true, and reports
 * itself as unselectable in the timeline category.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

public class InstrumentNoteLane extends ObjectType
{
   public static final InstrumentNoteLane INSTANCE = new InstrumentNoteLane();

   private InstrumentNoteLane()
   {
      super("instrument_track_note_lane", 799);
   }

   @Override
   public void defineTraits()
   {
      addTrait(DEFAULT_TRAIT);
   }

   @Override
   protected void collectAttributes(List ids)
   {
      super.collectAttributes(ids);
      // Set after the superclass collects its attributes, so this value is added on top of theirs.
      setAttribute("not_engine", Boolean.TRUE);
   }

   @Override
   public void defineFields()
   {
      super.defineFields();
   }

   @Override
   public Class getInstanceClass()
   {
      return NoteLaneObject.class;
   }

   @Override
   protected ObjectRef createInstance()
   {
      return createNoteLane();
   }

   protected NoteLaneObject createNoteLane()
   {
      return new NoteLaneObject();
   }

   @Override
   public boolean isSelectable()
   {
      return false;
   }

   @Override
   public String getCategory()
   {
      return "timeline";
   }
}

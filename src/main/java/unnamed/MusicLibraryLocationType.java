/*
 * Describes the music library location type, with one INSTANCE built eagerly. It adds no fields
 * beyond its parent's defaults and creates new MusicLibraryLocation objects on request.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class MusicLibraryLocationType extends TypeBase
{

  private MusicLibraryLocationType()
  {
    super("music_library_location", 1291);
  }

  public static final MusicLibraryLocationType INSTANCE = new MusicLibraryLocationType();

  @Override
  public void addDefaultFields()
  {
    addFields(defaultFields);
  }

  @Override
  protected void addFields(List list)
  {
    // Adds nothing beyond the parent's fields, so the registered fields are the parent's alone.
    super.addFields(list);
  }

  @Override
  public void reset()
  {
    super.reset();
  }

  @Override
  public Class getValueClass()
  {
    return MusicLibraryLocation.class;
  }

  protected MusicLibraryLocation createValue()
  {
    return new MusicLibraryLocation();
  }

  @Override
  public boolean isMultiValued()
  {
    return false;
  }

  @Override
  protected ObjectRef createObject()
  {
    return createValue();
  }
}

/*
 * Singleton node type for OmniNoteSource. The private constructor leaves INSTANCE as the only
 * instance, registered with the name omni_note_source and the number 490. New nodes come from
 * createNode and defaults from DEFAULT_ENTRIES, and the type reports itself as non-editable in the
 * routing category.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class OmniNoteSourceType extends NodeType {
  private OmniNoteSourceType() {
    super( "omni_note_source", 490);
  }

  @Override
  public void initializeDefaults() {
    loadEntries(DEFAULT_ENTRIES);
      
  }

  @Override
  protected void loadEntries( List definitions ) {
    super.loadEntries( definitions );
  }

  @Override
  public void reset() {
    super.reset();
  }

  @Override
  public Class getElementClass() {
    return OmniNoteSource.class;
  }

  protected OmniNoteSource createNode() {
    return new OmniNoteSource();
  }

  @Override
  public boolean isEditable() {    
    return false;
  }

  @Override
  public String getCategory() {
    return "routing";
  }
  
  @Override
  protected ObjectRef createDefault() {
    return createNode();
  }
  
  

  public static final OmniNoteSourceType INSTANCE= new OmniNoteSourceType();
}

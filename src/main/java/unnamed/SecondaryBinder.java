package unnamed;

import com.drarovan.ramona.core.CoreObject;

/**
 * A secondary view as an object of the model: it tells which notes are selected, muted or soloed
 * where an edit of automation or clips binds to it.
 */
public interface SecondaryBinder extends SecondaryView, CoreObject, CopyableElement {
}

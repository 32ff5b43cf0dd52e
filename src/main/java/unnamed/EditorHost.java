package unnamed;

import com.drarovan.ramona.core.SelectionModel;

/**
 * An editor that shows the selection of its document.
 */
public interface EditorHost {
    /** @return a view of what the editor has selected. */
    SelectionModel getSelectionModel();
}

/*
 * Each click writes the inverse of the button's current selected state to its selected property,
 * so two clicks restore it.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A click on the check of a mapping's single source turns the check over.
 */
class SourceToggleListener implements ToggleButton.ClickListener {
    SourceToggleListener(final MappingPanel panel, final ObjectRef source) {
    }

    @Override
    public void clicked(final ToggleButton button) {
        button.selectedProperty().set(!button.isSelected());
    }
}

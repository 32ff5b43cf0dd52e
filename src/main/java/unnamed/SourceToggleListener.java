package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A click on the check of a mapping's single source turns the check over.
 */
class SourceToggleListener implements ToggleButton.ClickListener {
    final MappingPanel panel;
    final ObjectRef source;

    SourceToggleListener(final MappingPanel panel, final ObjectRef source) {
        this.panel = panel;
        this.source = source;
    }

    @Override
    public void clicked(final ToggleButton button) {
        button.selectedProperty().set(!button.isSelected());
    }
}

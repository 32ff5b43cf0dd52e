/*
 * Keeps the panel and the mapping. On each click it sets the mapping's enabled state to the
 * opposite of the button's selected state at that moment.
 */
package unnamed;

/**
 * A click on a mapping's check turns the mapping on or off.
 */
class MappingToggleListener implements ToggleButton.ClickListener {
    final MappingPanel panel;
    final MappingNode mapping;

    MappingToggleListener(final MappingPanel panel, final MappingNode mapping) {
        this.panel = panel;
        this.mapping = mapping;
    }

    @Override
    public void clicked(final ToggleButton button) {
        mapping.getEnabledState().setBoolValue(!button.isSelected());
    }
}

/*
 * Supplies the sections of a strip. SectionedStrip.buildSections calls each method once, in an
 * order of its own, and adds every result as a child.
 */
package unnamed;

/**
 * Builds the sections of a strip, one call each.
 */
public interface SectionFactory {
    Group createTrackDeviceSection();

    Group createTitleSection();

    Group createClipSlotSection();

    Group createMeterSection();

    Group createDeviceChainSection();

    Group createSendsSection();

    Group createIoSection();

    Group createPanSection();

    Group createVolumeSection();

    Group createButtonSection();

    Group createCrossfadeSection();
}

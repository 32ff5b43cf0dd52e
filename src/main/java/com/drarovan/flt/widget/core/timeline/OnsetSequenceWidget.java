package com.drarovan.flt.widget.core.timeline;

/**
 * The sequence widget of the onsets; its type is {@link OnsetSequenceWidgetType}.
 */
public class OnsetSequenceWidget extends TimelineModelBase implements ModelStorage {
}

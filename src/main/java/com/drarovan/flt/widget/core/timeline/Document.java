package com.drarovan.flt.widget.core.timeline;

/**
 * The document of a timeline: the root that shows its sequence.
 */
public class Document extends TimelineClipBase {
}

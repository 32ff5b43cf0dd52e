package com.drarovan.flt.widget.core.timeline;

/**
 * The model of the track whose events a timeline renderer draws.
 */
public interface TrackModel {
}

package com.drarovan.base.geom;

/**
 * A width and a height: the name under which the timeline grids reach {@link Size} for the part of
 * their content that they show.
 */
public class Pattern extends Extent {
}

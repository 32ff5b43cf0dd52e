/*
 * Declares the single call through which a timeline part hands out its contents as a ContentList.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ContentList;

/**
 * A part of a timeline that hands out what it holds.
 */
public interface ContentProvider {
    ContentList collectContents(boolean flatten, boolean fromStart);
}

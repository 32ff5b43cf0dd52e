/*
 * Lists editing tools as plain constants, without fields or methods.
 */
package com.drarovan.flt.widget.core.timeline;

enum EditTool {
	PENCIL, SELECT_CLIPS, DELETE_CLIPS, DELETE_TIME, TIME_SELECTION, MOVE_CLIPS, COPY_CLIPS, DRAG_CLIP_END, DRAG_CLIP_END_LOOPING, DRAG_CLIP_START, DRAG_CLIP_START_LOOPING, DRAG_CLIP_LOOP_LENGTH, DELETE_SELECTED_CLIPS;
}// EditTool

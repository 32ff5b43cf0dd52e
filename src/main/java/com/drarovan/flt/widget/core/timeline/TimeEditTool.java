/*
 * Declares five time-editing tool constants with no fields or behaviour.
 */
package com.drarovan.flt.widget.core.timeline;

enum TimeEditTool {
  PENCIL,
  DELETE_TIME,
  TIME_SELECTION,
  MOVE_TIME,
  COPY_TIME
}

/*
 * Immutable snapshot of a track's kind and its muted, soloed and armed flags. All values are set
 * once in the constructor and only read back through the getters.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import unnamed.TrackKind;

public class TrackState {

   private final TrackKind kind;
   private final boolean muted;
   private final boolean soloed;
   private final boolean armed;


   public TrackState(final TrackKind kind, final boolean muted, final boolean soloed, final boolean armed) {
      this.kind = kind;
      this.muted = muted;
      this.soloed = soloed;
      this.armed = armed;
   }


   public TrackKind getKind() {
      return kind;
   }


   public boolean isMuted() {
      return muted;
   }


   public boolean isSoloed() {
      return soloed;
   }


   public boolean isArmed() {
      return armed;
   }
}

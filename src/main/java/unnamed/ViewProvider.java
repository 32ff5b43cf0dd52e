/*
 * Section item for the clip launcher sections; it is enabled while the view's
 * clip-launcher-visible setting is on.
 */
package unnamed;

class ViewProvider extends SectionItem {
   final SessionTrack track;

   ViewProvider(SessionTrack track) {
      super(track);
      this.track = track;
   }

   public BoolSetting getEnabledSetting() {
      return this.track.deviceView.getClipLauncherVisibleSetting();
   }

   public BoolSetting getShownSetting() {
      return this.track.deviceView.getBrowserVisibleSetting();
   }
}

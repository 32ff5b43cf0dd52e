/*
 * Section factory handed to SessionTrack's initStrip; each create method builds one section from
 * the shared error context and view. Three of them also store what they build in the track's
 * fields, which the track's getters then return.
 */
package unnamed;

class ViewFactory2 implements SectionFactory {
   final com.drarovan.flt.document.core.iface.ErrorContext errorCtx;
   final DeviceView view;
   final SessionTrack track;

   ViewFactory2(SessionTrack track, com.drarovan.flt.document.core.iface.ErrorContext errorCtx, DeviceView view) {
      this.track = track;
      this.errorCtx = errorCtx;
      this.view = view;
   }

   public Group createTrackDeviceSection() {
      // Asserts that the track device is built only once per track.
      assert Assertions5.check(this.track.trackDevice == null);

      this.track.trackDevice = TrackDeviceSection.create(this.errorCtx, this.view);
      return this.track.trackDevice;
   }

   public Group createTitleSection() {
      return TrackTitleSection.create(this.errorCtx, this.view);
   }

   /**
    * Builds the clip slot panel with padding 2 and a stack layout, adds it to the view body, and
    * wraps it in a non-scrolling, clipping view with a minimum size of 52. It then binds mute to
    * the wrapper's content model and the project. The returned group is a Keys wrapper filled with
    * the look-and-feel background, not the panel itself.
    */
   public Group createClipSlotSection() {
      this.track.clipSlot = ClipSlotPanel.create(this.errorCtx, this.view);
      this.track.clipSlot.setHorizontalPadding(2);
      this.track.clipSlot.setVerticalPadding(2);
      this.track.clipSlot.setLayout(StackLayout.create());
      this.view.getBody().add(this.track.clipSlot);
      // clipSlot must be assigned before this line, because the wrapper is made from it.
      this.track.mixerChannel = ViewUtils.forPanel(this.track.clipSlot);
      this.track.mixerChannel.setScrollable(false);
      this.track.mixerChannel.setClipping(true);
      this.track.mixerChannel.setMinimumSize(new FixedLength(52L));
      TrackMute.bind(this.track.mixerChannel.getContent().getModel(), this.view.getProject());
      Keys keys = Keys.create(this.track.mixerChannel, 0, 0, 0, 0);
      keys.setFill(this.track.getLookAndFeel().getBackground());
      return keys;
   }

   public Group createMeterSection() {
      return MeterSection.build(this.errorCtx, this.view);
   }

   public Group createDeviceChainSection() {
      DeviceChainSection section = DeviceChainSection.create(this.errorCtx, this.view);
      section.setLayout(StackLayout.create());
      return section;
   }

   public Group createSendsSection() {
      SendsSection section = SendsSection.create(this.errorCtx, this.view);
      section.setLayout(ColumnLayout.create());
      return section;
   }

   public Group createIoSection() {
      return IoSection.create(this.errorCtx, this.view);
   }

   public Group createPanSection() {
      return PanSection.create(this.errorCtx, this.view);
   }

   public Group createVolumeSection() {
      return VolumeSection.create(this.errorCtx, this.view);
   }

   public Group createButtonSection() {
      return ButtonSection.create(this.errorCtx, this.view);
   }

   public Group createCrossfadeSection() {
      return CrossfadeSection.create(this.errorCtx, this.view);
   }
}

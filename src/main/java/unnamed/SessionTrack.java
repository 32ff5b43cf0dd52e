/*
 * Track strip that builds its sections through a ViewFactory2 and decides which optional sections
 * fit its height. Each optional section has a SectionItem. On a height change or after invalidate,
 * setBounds runs updateSelection, which hides items until the preferred height fits and writes the
 * result to each item's shown setting. While updateSelection runs, the updating flag makes
 * isSectionVisible answer minimum-length queries from those shown flags. The factory fills
 * trackDevice, clipSlot and mixerChannel during buildSections.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SessionTrack extends SectionedStrip {
   private final ViewProvider clipLauncherItem = new ViewProvider(this);
   private final MetersItem metersItem = new MetersItem(this);
   private final SendsItem sendsItem = new SendsItem(this);
   private final IoItem ioItem = new IoItem(this);
   private final CrossfadeItem crossfadeItem = new CrossfadeItem(this);
   private final DeviceChainItem deviceChainItem = new DeviceChainItem(this);
   TrackDeviceSection trackDevice;
   ClipSlotPanel clipSlot;
   ViewUtils mixerChannel;
   /**
    * The order here is the hiding order in updateSelection: the first enabled, shown item is
    * hidden first.
    */
   private final List<SectionItem> itemList = new ArrayList<>(5);
   /**
    * Starts true so the first setBounds with room computes the selection even if the height equals
    * the current one.
    */
   private boolean selectionDirty = true;
   private boolean updating;

   public static SessionTrack create(DeviceView view) {
      SessionTrack track = new SessionTrack();
      track.initialize(view);
      track.completeInit();

      assert Assertions5.check(track.isInitComplete());

      return track;
   }

   protected SessionTrack() {
   }

   protected final void initialize(DeviceView view) {
      com.drarovan.flt.document.core.iface.ErrorContext errorContext = view.getErrorContext();

      assert Assertions5.check(errorContext != null);

      // initStrip receives the factory before buildSections runs, because the factory's create
      // methods write this track's section fields.
      super.initStrip(errorContext, view, new ViewFactory2(this, errorContext, view));
      this.buildSections();
      this.itemList.add(this.deviceChainItem);
      this.itemList.add(this.metersItem);
      this.itemList.add(this.ioItem);
      this.itemList.add(this.sendsItem);
      this.itemList.add(this.clipLauncherItem);
      this.itemList.add(this.crossfadeItem);
   }

   public TrackDeviceSection getTrackDevice() {
      return this.trackDevice;
   }

   public ClipSlotPanel getClipSlot() {
      return this.clipSlot;
   }

   public ViewUtils getMixerChannel() {
      return this.mixerChannel;
   }

   /**
    * Outside an update, only the header and footer count toward minimum length, so optional
    * sections don't inflate the minimum. During an update, an optional section counts only if the
    * view enables it and its item is still shown. Other length kinds follow the view flags alone,
    * and unlisted sections are always visible.
    */
   protected boolean isSectionVisible(Group section, LengthType kind) {
      if (kind == LengthType.MINIMUM_LENGTH) {
         if (this.updating) {
            if (section == this.launcherGroup) {
               return this.deviceView.getClipLauncherVisible() && this.clipLauncherItem.shown;
            }

            if (section == this.launcherFooterGroup) {
               return this.deviceView.getClipLauncherVisible() && this.clipLauncherItem.shown;
            }

            if (section == this.metersGroup) {
               return this.deviceView.getMetersVisible() && this.metersItem.shown;
            }

            if (section == this.deviceChainGroup) {
               return this.deviceView.getDeviceChainSectionVisible() && this.deviceChainItem.shown;
            }

            if (section == this.sendsGroup) {
               return this.deviceView.getSendsSectionVisible() && this.sendsItem.shown;
            }

            if (section == this.ioGroup) {
               return this.deviceView.getIoSectionVisible() && this.ioItem.shown;
            }

            if (section == this.crossfadeGroup) {
               return this.deviceView.getCrossfadeSectionVisible() && this.crossfadeItem.shown;
            }

            return true;
         } else {
            return section == this.headerGroup || section == this.footerGroup;
         }
      } else if (section == this.launcherGroup) {
         return this.deviceView.getClipLauncherVisible();
      } else if (section == this.launcherFooterGroup) {
         return this.deviceView.getClipLauncherVisible();
      } else if (section == this.metersGroup) {
         return this.deviceView.getMetersVisible();
      } else if (section == this.deviceChainGroup) {
         return this.deviceView.getDeviceChainSectionVisible();
      } else if (section == this.sendsGroup) {
         return this.deviceView.getSendsSectionVisible();
      } else if (section == this.ioGroup) {
         return this.deviceView.getIoSectionVisible();
      } else {
         return section == this.crossfadeGroup ? this.deviceView.getCrossfadeSectionVisible() : true;
      }
   }

   protected long getSectionLength(Group section, LengthType kind, com.drarovan.base.geom.Bounds bounds) {
      // Sized groups report their length from their own sizer; other sections use the strip's
      // default measurement.
      return section instanceof SizedGroup ? ((SizedGroup) section).getSizer().measure(kind, bounds) : super.getSectionLength(section, kind, bounds);
   }

   public void setBounds(long x, long y, long width, long height) {
      // Recompute only on a height change or after invalidate, because each recompute remeasures
      // the layout once per hidden section. A strip with no room shows nothing: it leaves the
      // view's shown flags, which every strip of the view shares, to the strips that show.
      if (width > 0 && height > 0 && (height != this.getHeight() || this.selectionDirty)) {
         this.updateSelection(height);
      }

      super.setBounds(x, y, width, height);
   }

   // Hides enabled sections one by one until the strip fits into the given height.
   private void updateSelection(long maxHeight) {
      // Guards against a nested call while the flag is set, which would clear the flag early.
      assert Assertions5.check(!this.updating);

      this.updating = true;
      Iterator items = this.itemList.iterator();

      while (items.hasNext()) {
         SectionItem item = (SectionItem) items.next();
         if (item.isEnabled()) {
            item.shown = true;
         }
      }

      // Example: maxHeight 300 and preferred height 400. Hiding the device chain gives 320, and
      // hiding meters gives 280, so the loop stops with both hidden. It also stops when no
      // enabled, shown item is left to hide.
      while (this.getLayout().getPreferredHeight() > maxHeight) {
         boolean hidden = false;
         Iterator candidates = this.itemList.iterator();

         while (candidates.hasNext()) {
            SectionItem candidate = (SectionItem) candidates.next();
            if (candidate.isEnabled() && candidate.shown) {
               candidate.shown = false;
               hidden = true;
               break;
            }
         }

         if (!hidden) {
            break;
         }
      }

      this.updating = false;

      SectionItem current;
      // Disabled items write true, so only items hidden for lack of room report false in their
      // shown setting.
      for (Iterator remaining = this.itemList.iterator(); remaining.hasNext(); current.getShownSetting().setBoolValue(current.shown || !current.isEnabled())) {
         current = (SectionItem) remaining.next();
      }

      this.selectionDirty = false;
   }

   protected void invalidate() {
      super.invalidate();
      // Makes the next setBounds with room recompute even if the height is unchanged.
      this.selectionDirty = true;
   }
}

package unnamed;

import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.graphics.Font;

/**
 * The fonts of the labels of a lane's clips.
 */
public interface LabelFonts {
    /**
     * @return the font of the labels of the lane while the target is the current one.
     */
    Font fontFor(Target current, LaneModel lane);
}

/*
 * Exposes a row index together with the PositionHolder it is counted in.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.PositionHolder;

/**
 * What has a position of a row and a column in its holder.
 */
public interface PositionSource {
    int getRow();

    PositionHolder positionHolder();
}

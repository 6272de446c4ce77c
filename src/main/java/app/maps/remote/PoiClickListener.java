package app.maps.remote;

import android.os.IInterface;

/**
 * Listener for clicks on a point of interest.
 */
public interface PoiClickListener extends IInterface {
}

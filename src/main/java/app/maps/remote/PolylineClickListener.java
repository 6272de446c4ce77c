package app.maps.remote;

import android.os.IInterface;

/**
 * Listener for clicks on a polyline.
 */
public interface PolylineClickListener extends IInterface {
}

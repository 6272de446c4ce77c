package app.maps.remote;

import android.os.IInterface;

/**
 * Listener for clicks on a polygon.
 */
public interface PolygonClickListener extends IInterface {
}

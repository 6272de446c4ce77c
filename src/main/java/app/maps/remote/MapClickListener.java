package app.maps.remote;

import android.os.IInterface;

/**
 * Listener for clicks on the map.
 */
public interface MapClickListener extends IInterface {
}

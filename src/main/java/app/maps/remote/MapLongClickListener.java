package app.maps.remote;

import android.os.IInterface;

/**
 * Listener for long clicks on the map.
 */
public interface MapLongClickListener extends IInterface {
}

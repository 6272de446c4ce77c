package app.maps.remote;

import android.os.IInterface;

/**
 * Listener for the map having finished loading.
 */
public interface MapLoadedListener extends IInterface {
}

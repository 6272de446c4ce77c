package app.maps.remote;

import android.os.IInterface;

/**
 * Listener for changes of the device's location.
 */
public interface MyLocationChangeListener extends IInterface {
}

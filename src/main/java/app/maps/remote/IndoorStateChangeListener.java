package app.maps.remote;

import android.os.IInterface;

/**
 * Listener for changes of the indoor state.
 */
public interface IndoorStateChangeListener extends IInterface {
}

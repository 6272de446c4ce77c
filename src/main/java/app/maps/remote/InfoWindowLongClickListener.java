package app.maps.remote;

import android.os.IInterface;

/**
 * Listener for long clicks on a marker's info window.
 */
public interface InfoWindowLongClickListener extends IInterface {
}

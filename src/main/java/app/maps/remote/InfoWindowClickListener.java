package app.maps.remote;

import android.os.IInterface;

/**
 * Listener for clicks on a marker's info window.
 */
public interface InfoWindowClickListener extends IInterface {
}

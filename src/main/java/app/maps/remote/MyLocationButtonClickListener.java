package app.maps.remote;

import android.os.IInterface;

/**
 * Listener for clicks on the my location button.
 */
public interface MyLocationButtonClickListener extends IInterface {
}

package app.maps.remote;

import android.os.IInterface;

/**
 * Listener for clicks on the my location dot.
 */
public interface MyLocationClickListener extends IInterface {
}

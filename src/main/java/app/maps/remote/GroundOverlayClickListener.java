package app.maps.remote;

import android.os.IInterface;

/**
 * Listener for clicks on a ground overlay.
 */
public interface GroundOverlayClickListener extends IInterface {
}

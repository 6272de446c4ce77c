package app.maps.remote;

import android.os.IInterface;

/**
 * Listener for the camera starting to move.
 */
public interface CameraMoveStartedListener extends IInterface {
}

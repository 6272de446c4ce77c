package app.maps.remote;

import android.os.IInterface;

/**
 * Listener for the camera moving.
 */
public interface CameraMoveListener extends IInterface {
}

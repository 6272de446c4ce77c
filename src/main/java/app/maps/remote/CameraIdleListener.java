package app.maps.remote;

import android.os.IInterface;

/**
 * Listener for the camera becoming idle.
 */
public interface CameraIdleListener extends IInterface {
}

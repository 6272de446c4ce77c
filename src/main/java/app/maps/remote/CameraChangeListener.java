package app.maps.remote;

import android.os.IInterface;

/**
 * Listener for changes of the camera.
 */
public interface CameraChangeListener extends IInterface {
}

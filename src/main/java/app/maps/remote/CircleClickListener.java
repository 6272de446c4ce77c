package app.maps.remote;

import android.os.IInterface;

/**
 * Listener for clicks on a circle.
 */
public interface CircleClickListener extends IInterface {
}

package app.maps.remote;

import android.os.IInterface;

/**
 * Callback through which a location source informs the map.
 */
public interface LocationActivationCallback extends IInterface {
}

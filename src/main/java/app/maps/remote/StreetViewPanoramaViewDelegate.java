package app.maps.remote;

import android.os.IInterface;

/**
 * Represents a street view panorama view delegate.
 */
public interface StreetViewPanoramaViewDelegate extends IInterface {
}

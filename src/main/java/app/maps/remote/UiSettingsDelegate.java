package app.maps.remote;

import android.os.IInterface;

/**
 * Delegate for the user interface settings of a map.
 */
public interface UiSettingsDelegate extends IInterface {
}

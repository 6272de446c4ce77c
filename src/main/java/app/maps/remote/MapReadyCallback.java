package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback for getMapAsync and getPanoramaAsync, triggered when the map is ready to be used.
 */
public interface MapReadyCallback extends IInterface {
  /**
   * Invoked when the map is ready to be used.
   *
   * @param mapDelegate A delegate to the newly loaded map.
   */
  void onMapReady(GoogleMapDelegate mapDelegate) throws RemoteException;
}

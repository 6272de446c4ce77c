package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Delegate for a location provider.
 */
public interface LocationSourceDelegate extends IInterface {
  /**
   * Activate the location provider.
   *
   * @param activationCallback The callback used to inform the map about the location provider.
   */
  void activate(LocationActivationCallback activationCallback) throws RemoteException;

  /**
   * Deactivate the location provider.
   */
  void deactivate() throws RemoteException;
}

package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import mapsbinder.WrappedObject;
import wrapper.ObjectWrapper;

/**
 * InfoWindowAdapter callbacks.
 */
public interface InfoWindowAdapter extends IInterface {
  /**
   * Called to create the info window of a marker.
   *
   * @param markerDelegate The marker whose info window will be rendered.
   * @return The wrapped view for the info window.
   */
  ObjectWrapper getInfoWindow(WrappedObject markerDelegate)
          throws RemoteException;

  /**
   * Called to create the contents of a marker's info window.
   *
   * @param markerDelegate The marker whose info window contents will be rendered.
   * @return The wrapped view for the info window contents.
   */
  ObjectWrapper getInfoContents(WrappedObject markerDelegate)
          throws RemoteException;
}

package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import mapsbinder.WrappedObject;

/**
 * A listener for marker click.
 */
public interface OnMarkerClickListener extends IInterface {
  /**
   * Called when the marker is clicked.
   *
   * @param markerDelegate A delegate for the marker that was clicked.
   * @return The result written back to the caller.
   */
  boolean onMarkerClick(
      WrappedObject markerDelegate)
          throws RemoteException;
}

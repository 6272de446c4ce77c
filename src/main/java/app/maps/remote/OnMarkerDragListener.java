package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import mapsbinder.WrappedObject;

/**
 * Marker callbacks for dragging.
 */
public interface OnMarkerDragListener extends IInterface {
  /**
   * Called when dragging on the marker starts.
   *
   * @param markerDelegate The marker being dragged.
   */
  void onMarkerDragStart(WrappedObject markerDelegate)
          throws RemoteException;

  /**
   * Called while dragging.
   *
   * @param markerDelegate The marker being dragged.
   */
  void onMarkerDrag(WrappedObject markerDelegate)
          throws RemoteException;

  /**
   * Called when dragging on the marker ends.
   *
   * @param markerDelegate The marker being dragged.
   */
  void onMarkerDragEnd(WrappedObject markerDelegate)
          throws RemoteException;
}

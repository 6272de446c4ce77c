package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import wrapper.ObjectWrapper;

/**
 * Factory for creating camera updates.
 */
public interface CameraUpdateFactoryDelegate extends IInterface {
  /**
   * Creates a camera update that centers the camera on latLng at the given zoom level.
   */
  @NonNull
  ObjectWrapper newLatLngZoom(
      @NonNull LatLng latLng, float zoom)
          throws RemoteException;

  /**
   * Creates a camera update that describes a new camera position.
   */
  @NonNull
  ObjectWrapper newCameraPosition(
      @NonNull CameraPosition cameraPosition)
          throws RemoteException;

  /**
   * Creates a camera update that fits the given bounds with the given padding.
   */
  @NonNull
  ObjectWrapper newLatLngBounds(
      @NonNull LatLngBounds latLngBounds, int padding)
          throws RemoteException;
}

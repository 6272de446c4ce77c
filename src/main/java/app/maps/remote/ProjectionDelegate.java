package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

import wrapper.ObjectWrapper;

/**
 * Translates between screen coordinates and geographic coordinates on a map.
 */
public interface ProjectionDelegate extends IInterface {
  /**
   * Converts a point on the screen to the corresponding LatLng on the map.
   *
   * @param point The wrapped screen location in pixels.
   */
  @NonNull
  LatLng fromScreenLocation(@NonNull ObjectWrapper point)
          throws RemoteException;
}

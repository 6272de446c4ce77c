package app.maps.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMapOptions;

import javax.annotation.Nullable;

import wrapper.ObjectWrapper;

/**
 * Represents a map fragment delegate.
 */
public interface MapViewDelegate extends IInterface {
  /**
   * Called when the fragment is no longer in use.
   */
  void onDestroy() throws RemoteException;

  /**
   * Returns a view representing the map.
   */
  @NonNull
  ObjectWrapper onCreateView(
      @NonNull ObjectWrapper layoutInflater, @NonNull ObjectWrapper container, @NonNull Bundle arguments)
          throws RemoteException;

  /**
   * Assigns options for the map.
   */
  void onInflate(
      @NonNull ObjectWrapper activity, @Nullable GoogleMapOptions options, @NonNull Bundle arguments)
               throws RemoteException;

  /**
   * Gets a handle to the map and hooks up the callback.
   *
   * @param onMapReadyCallback The callback that takes a handle for the map.
   */
  void getMapAsync(MapReadyCallback onMapReadyCallback) throws RemoteException;

  /**
   * Called when the fragment's view has been destroyed.
   */
  void onDestroyView() throws RemoteException;

  /**
   * Called when paused.
   */
  void onPause() throws RemoteException;

  /**
   * Called when the map must be created.
   *
   * @param bundle The Bundle for the map.
   */
  void onCreate(@NonNull Bundle bundle) throws RemoteException;

  /**
   * Called when memory is low.
   */
  void onLowMemory() throws RemoteException;

  /**
   * Called when resumed.
   */
  void onResume() throws RemoteException;

  /**
   * Called when started.
   */
  void onStart() throws RemoteException;

  /**
   * Called when stopped.
   */
  void onStop() throws RemoteException;

  /**
   * Called when the map's state must be saved.
   *
   * @param bundle The Bundle for the map fragment.
   */
  void onSaveInstanceState(@NonNull Bundle bundle) throws RemoteException;
}

package app.maps.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import wrapper.ObjectWrapper;

/**
 * Represents a PanoramaViewDelegate interface.
 */
public interface PanoramaViewDelegate extends IInterface {
  /**
   * Called when the view is no longer in use.
   */
  void onDestroy() throws RemoteException;

  /**
   * Returns a view representing the panorama view.
   */
  @NonNull
  ObjectWrapper getView() throws RemoteException;

  /**
   * Assigns options for the map.
   */
  void onInflate(
      @NonNull Bundle bundle)
          throws RemoteException;

  /**
   * Gets a handle to the map and hooks up the callback.
   *
   * @param onMapReadyCallback The callback that takes a handle for the map.
   */
  void getPanoramaAsync(MapReadyCallback onMapReadyCallback) throws RemoteException;

  /**
   * Called when the view has been destroyed.
   */
  void onDestroyView() throws RemoteException;

  /**
   * Called when paused.
   */
  void onPause() throws RemoteException;

  /**
   * Called when the view must be created.
   *
   * @param bundle The Bundle for the panorama view.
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
   * Called when the panorama view's state must be saved.
   *
   * @param bundle The Bundle for the panorama view.
   */
  void onSaveInstanceState(@NonNull Bundle bundle) throws RemoteException;
}

package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import javax.annotation.Nullable;

import mapobjects.MapObject;
import mapobjects.MarkerObject;
import mapsbinder.WrappedObject;
import wrapper.ObjectWrapper;

/**
 * Delegate for a map instance.
 */
public interface GoogleMapDelegate extends IInterface {
  /**
   * Sets a callback that's invoked when the map is loaded.
   *
   * @param onMapLoadedListener The callback that's invoked when the map is loaded.
   */
  void setOnMapLoadedListener(@Nullable MapLoadedListener onMapLoadedListener)
          throws RemoteException;

  /**
   * Animates the camera to the position defined by the update over the given duration.
   *
   * @param update The change that should be applied to the camera.
   * @param durationMs The duration of the animation in milliseconds.
   * @param cancelableCallback An optional callback to be notified when the animation stops.
   */
  void animateCameraWithCallback(
      ObjectWrapper update, int durationMs, @Nullable CancelableCallback cancelableCallback)
          throws RemoteException;

  /**
   * Sets a listener that's invoked when a marker is clicked.
   *
   * @param onMarkerClickListener A callback that's invoked when a marker is clicked.
   */
  void setOnMarkerClickListener(@Nullable OnMarkerClickListener onMarkerClickListener)
          throws RemoteException;

  /**
   * Sets the callback that's invoked when the map is clicked.
   *
   * @param onMapClickListener The callback that's invoked when the map is clicked.
   */
  void setOnMapClickListener(@Nullable MapClickListener onMapClickListener)
          throws RemoteException;

  /**
   * Enables or disables the traffic layer.
   *
   * @param enabled {@code true} to enable the traffic layer.
   */
  void setTrafficEnabled(boolean enabled) throws RemoteException;

  /**
   * Sets the lowest zoom level preference.
   *
   * @param minZoomPreference The minimum zoom level.
   */
  void setMinZoomPreference(float minZoomPreference) throws RemoteException;

  /**
   * Limits the camera target location to the given bounds.
   *
   * @param latLngBounds The LatLngBounds to restrict the camera target to, or {@code null}.
   */
  void setLatLngBoundsForCameraTarget(@Nullable LatLngBounds latLngBounds) throws RemoteException;

  /**
   * Sets a listener that's invoked when the camera becomes idle.
   *
   * @param onCameraIdleListener A callback that's invoked when the camera becomes idle.
   */
  void setOnCameraIdleListener(@Nullable CameraIdleListener onCameraIdleListener)
          throws RemoteException;

  /**
   * Sets a callback that's invoked when an info window on a marker is clicked.
   *
   * @param onInfoWindowClickListener The callback that's invoked when an info window on a marker is
   *                                  clicked.
   */
  void setOnInfoWindowClickListener(@Nullable InfoWindowClickListener onInfoWindowClickListener)
          throws RemoteException;

  /**
   * Sets the info window adapter that creates the contents and window for a marker's info window.
   *
   * @param infoWindowAdapter The adapter that creates the contents and window for a marker's info
   *                          window.
   */
  void setInfoWindowAdapter(@Nullable InfoWindowAdapter infoWindowAdapter) throws RemoteException;

  /**
   * Moves the camera according to the update with an animation.
   *
   * @param update The change that should be applied to the camera position.
   * @param cancelableCallback An optional callback to be notified when the animation stops.
   */
  void animateCamera(ObjectWrapper update, @Nullable CancelableCallback cancelableCallback)
          throws RemoteException;

  /**
   * Sets a callback that's invoked when a marker is dragged.
   *
   * @param onMarkerDragListener A callback that's invoked when a marker is dragged.
   */
  void setOnMarkerDragListener(@Nullable OnMarkerDragListener onMarkerDragListener)
          throws RemoteException;

  /**
   * Sets a callback that's invoked when the my location button is pressed.
   *
   * @param onMyLocationButtonClickListener The callback that's invoked when my location button is
   *                                        pressed.
   */
  void setOnMyLocationButtonClickListener(
      @Nullable MyLocationButtonClickListener onMyLocationButtonClickListener)
          throws RemoteException;

  /**
   * Moves the camera according to the update.
   *
   * @param update The update that provides the end state of the camera movement.
   */
  void moveCamera(@NonNull ObjectWrapper update) throws RemoteException;

  /**
   * Sets a callback that's invoked when the camera starts moving.
   *
   * @param onCameraMoveStartedListener The callback that's invoked when the camera starts moving.
   */
  void setOnCameraMoveStartedListener(@Nullable CameraMoveStartedListener onCameraMoveStartedListener)
          throws RemoteException;

  /**
   * Returns an object for enabling and disabling user interface settings.
   */
  @NonNull
  UiSettingsDelegate getUiSettings() throws RemoteException;

  /**
   * Sets the styling of the base map from a JSON string.
   *
   * @param styleJson The style JSON, or null.
   */
  void setMapStyle(@Nullable String styleJson) throws RemoteException;

  /**
   * Sets a callback that's invoked when a POI is clicked.
   *
   * @param onPoiClickListener The callback that's invoked when a POI is clicked.
   */
  void setOnPoiClickListener(
      @Nullable PoiClickListener onPoiClickListener)
          throws RemoteException;

  /**
   * Returns the current position of the camera.
   */
  @NonNull
  CameraPosition getCameraPosition() throws RemoteException;

  /**
   * Turns on or off 3D buildings.
   *
   * @param buildings Whether to turn on or off 3D buildings.
   */
  void setBuildingsEnabled(boolean buildings) throws RemoteException;

  /**
   * Sets a callback that's invoked when the device's location changes.
   *
   * @param onMyLocationChangeListener A callback that's invoked when the device's location changes.
   */
  void setOnMyLocationChangeListener(@Nullable MyLocationChangeListener onMyLocationChangeListener)
          throws RemoteException;

  /**
   * Removes the given map object.
   *
   * @param mapObject The map object to remove.
   * @return Whether the object was removed.
   */
  boolean removeMapObject(@Nullable MapObject mapObject) throws RemoteException;

  /**
   * Sets a callback that's invoked when a polyline is clicked.
   *
   * @param onPolylineClickListener A callback that's invoked when a polyline is clicked.
   */
  void setOnPolylineClickListener(@Nullable PolylineClickListener onPolylineClickListener)
          throws RemoteException;

  /**
   * Sets a callback that's invoked when the camera changes.
   *
   * @param onCameraChangeListener A callback that's invoked when the camera changes.
   */
  void setOnCameraChangeListener(@Nullable CameraChangeListener onCameraChangeListener)
          throws RemoteException;

  /**
   * Sets a callback that's invoked when a ground overlay is clicked.
   *
   * @param onGroundOverlayClickListener The callback that's invoked when a ground overlay is
   *                                     clicked.
   */
  void setOnGroundOverlayClickListener(
      @Nullable GroundOverlayClickListener onGroundOverlayClickListener)
          throws RemoteException;

  /**
   * Sets the callback that's invoked when a polygon is clicked.
   *
   * @param onPolygonClickListener The callback that's invoked when a polygon is clicked.
   */
  void setOnPolygonClickListener(@Nullable PolygonClickListener onPolygonClickListener)
          throws RemoteException;

  /**
   * Enables my location.
   *
   * @param enabled whether to enable my location.
   */
  boolean setMyLocationEnabled(boolean enabled) throws RemoteException;

  /**
   * Sets a callback that is invoked while the camera position is changing.
   *
   * @param onCameraMoveListener The callback that's invoked while the camera position is changing.
   */
  void setOnCameraMoveListener(@Nullable CameraMoveListener onCameraMoveListener)
          throws RemoteException;

  /**
   * Sets a callback that's invoked when a circle is clicked.
   *
   * @param onCircleClickListener The callback that's invoked when a circle is clicked.
   */
  void setOnCircleClickListener(@Nullable CircleClickListener onCircleClickListener)
          throws RemoteException;

  /**
   * Enables or disables the indoor map.
   *
   * @param enabled {@code true} to enable the indoor map.
   */
  void setIndoorEnabled(boolean enabled)
          throws RemoteException;

  /**
   * Sets the highest zoom level preference.
   *
   * @param maxZoomPreference The maximum zoom level.
   */
  void setMaxZoomPreference(float maxZoomPreference) throws RemoteException;

  /**
   * Sets a callback that's invoked when the indoor state changes.
   *
   * @param onIndoorStateChangeListener A callback that's invoked when the indoor state changes.
   */
  void setOnIndoorStateChangeListener(
      @Nullable IndoorStateChangeListener onIndoorStateChangeListener)
          throws RemoteException;

  /**
   * Adds the given marker object to the map.
   *
   * @param markerObject The marker object to add.
   * @return The wrapped object for the added marker.
   */
  WrappedObject addMarkerObject(MarkerObject markerObject) throws RemoteException;

  /**
   * Returns a projection that converts between geographic and screen coordinates.
   */
  @NonNull
  ProjectionDelegate getProjection() throws RemoteException;

  /**
   * Sets the type of the map.
   *
   * @param type The type of the map.
   */
  void setMapType(int type) throws RemoteException;

  /**
   * Sets padding.
   *
   * @param left Left padding.
   * @param top Top padding.
   * @param right Right padding.
   * @param bottom Bottom padding.
   */
  void setPadding(int left, int top, int right, int bottom) throws RemoteException;

  /**
   * Resets the min/max zoom preferences.
   */
  void resetMinMaxZoom() throws RemoteException;

  /**
   * Sets a callback that's invoked when the my location dot is clicked.
   *
   * @param onMyLocationClickListener The callback that's invoked when the my location dot is
   *                                  clicked.
   */
  void setOnMyLocationClickListener(@Nullable MyLocationClickListener onMyLocationClickListener)
          throws RemoteException;

  /**
   * Sets a callback that's invoked when the map is long-clicked.
   *
   * @param onMapLongClickListener The callback that's invoked when the map is long-clicked.
   */
  void setOnMapLongClickListener(@Nullable MapLongClickListener onMapLongClickListener)
          throws RemoteException;

  /**
   * Takes a snapshot of the map.
   *
   * @param callback A wrapped callback invoked with the snapshot.
   */
  void snapshot(@NonNull ObjectWrapper callback) throws RemoteException;

  /**
   * Sets the location source used to retrieve location.
   *
   * @param locationSource The delegate used to retrieve the user's location.
   */
  void setLocationSource(@Nullable LocationSourceDelegate locationSource) throws RemoteException;

  /**
   * Sets a callback that's invoked when an info window on a marker is long-clicked.
   *
   * @param onInfoWindowLongClickListener The callback that's invoked when an info window on a
   *                                      marker is long-clicked.
   */
  void setOnInfoWindowLongClickListener(
      @Nullable InfoWindowLongClickListener onInfoWindowLongClickListener)
          throws RemoteException;

  /**
   * Removes everything from the map.
   */
  void clear() throws RemoteException;
}

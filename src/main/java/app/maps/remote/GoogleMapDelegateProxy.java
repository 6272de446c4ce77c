/*
 * Forwards every GoogleMapDelegate call to a map delegate behind an IBinder, each as one blocking
 * binder transaction. A public method picks its call code and writes its arguments through a small
 * lambda; methods with a result also pass a reader that builds it from the reply. All paths end in
 * transact, which writes the interface token, sends the call, rethrows an exception carried in the
 * reply and recycles both parcels. The only state is the remote binder, set in the constructor;
 * getUiSettings and getProjection return thin wrappers around binders read from replies.
 */
package app.maps.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.function.Consumer;
import java.util.function.Function;

import javax.annotation.Nullable;

import mapobjects.MapObject;
import mapobjects.MarkerObject;
import mapsbinder.ObjectWrapperFactory;
import mapsbinder.ParcelUtils;
import mapsbinder.WrappedObject;
import wrapper.ObjectWrapper;

/**
 * GoogleMapDelegate that sends each call to a map delegate on the other side of a binder.
 * The call codes follow the interface's declaration order, from FIRST_CALL_TRANSACTION.
 */
public class GoogleMapDelegateProxy implements GoogleMapDelegate {
  /**
   * Sent as the interface token at the head of each request to remote, ahead of the arguments; the
   * projection wrapper sends its own token instead.
   */
  private static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";
  /**
   * IBinder.FIRST_CALL_TRANSACTION is 1, so the codes run from 1 to 43 with no gaps, and CLEAR,
   * the 43rd call, is 1 + 42. Renumbering or reordering any of them would make the remote side
   * read the arguments as a different call.
   */
  private static final int SET_ON_MAP_LOADED_LISTENER = 1;
  private static final int ANIMATE_CAMERA_WITH_CALLBACK = 2;
  private static final int SET_ON_MARKER_CLICK_LISTENER = 3;
  private static final int SET_ON_MAP_CLICK_LISTENER = 4;
  private static final int SET_TRAFFIC_ENABLED = 5;
  private static final int SET_MIN_ZOOM_PREFERENCE = 6;
  private static final int SET_LAT_LNG_BOUNDS_FOR_CAMERA_TARGET = 7;
  private static final int SET_ON_CAMERA_IDLE_LISTENER = 8;
  private static final int SET_ON_INFO_WINDOW_CLICK_LISTENER = 9;
  private static final int SET_INFO_WINDOW_ADAPTER = 10;
  private static final int ANIMATE_CAMERA = 11;
  private static final int SET_ON_MARKER_DRAG_LISTENER = 12;
  private static final int SET_ON_MY_LOCATION_BUTTON_CLICK_LISTENER = 13;
  private static final int MOVE_CAMERA = 14;
  private static final int SET_ON_CAMERA_MOVE_STARTED_LISTENER = 15;
  private static final int GET_UI_SETTINGS = 16;
  private static final int SET_MAP_STYLE = 17;
  private static final int SET_ON_POI_CLICK_LISTENER = 18;
  private static final int GET_CAMERA_POSITION = 19;
  private static final int SET_BUILDINGS_ENABLED = 20;
  private static final int SET_ON_MY_LOCATION_CHANGE_LISTENER = 21;
  private static final int REMOVE_MAP_OBJECT = 22;
  private static final int SET_ON_POLYLINE_CLICK_LISTENER = 23;
  private static final int SET_ON_CAMERA_CHANGE_LISTENER = 24;
  private static final int SET_ON_GROUND_OVERLAY_CLICK_LISTENER = 25;
  private static final int SET_ON_POLYGON_CLICK_LISTENER = 26;
  private static final int SET_MY_LOCATION_ENABLED = 27;
  private static final int SET_ON_CAMERA_MOVE_LISTENER = 28;
  private static final int SET_ON_CIRCLE_CLICK_LISTENER = 29;
  private static final int SET_INDOOR_ENABLED = 30;
  private static final int SET_MAX_ZOOM_PREFERENCE = 31;
  private static final int SET_ON_INDOOR_STATE_CHANGE_LISTENER = 32;
  private static final int ADD_MARKER_OBJECT = 33;
  private static final int GET_PROJECTION = 34;
  private static final int SET_MAP_TYPE = 35;
  private static final int SET_PADDING = 36;
  private static final int RESET_MIN_MAX_ZOOM = 37;
  private static final int SET_ON_MY_LOCATION_CLICK_LISTENER = 38;
  private static final int SET_ON_MAP_LONG_CLICK_LISTENER = 39;
  private static final int SNAPSHOT = 40;
  private static final int SET_LOCATION_SOURCE = 41;
  private static final int SET_ON_INFO_WINDOW_LONG_CLICK_LISTENER = 42;
  private static final int CLEAR = 43;

  /**
   * The only field; every call except the projection's goes to this binder.
   */
  private final IBinder remote;

  /**
   * Constructs a GoogleMapDelegateProxy for the map delegate behind the binder.
   */
  public GoogleMapDelegateProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    // Returns the remote binder rather than a local one, so writing this proxy into a Parcel
    // passes the remote delegate straight through.
    return remote;
  }

  @Override
  public void setOnMapLoadedListener(@Nullable MapLoadedListener onMapLoadedListener)
          throws RemoteException {
    // Every listener setter sends one binder: writeStrongInterface writes the listener's asBinder,
    // or a null binder when the listener is null. Nothing is read back besides the exception
    // check.
    call(SET_ON_MAP_LOADED_LISTENER, p -> p.writeStrongInterface(onMapLoadedListener));
  }

  @Override
  public void animateCameraWithCallback(
      ObjectWrapper update, int durationMs, @Nullable CancelableCallback cancelableCallback)
          throws RemoteException {
    // The remote reader gets this exact order: the update binder, the duration as an int, then the
    // callback binder, which may be null.
    call(ANIMATE_CAMERA_WITH_CALLBACK, p -> {
      p.writeStrongInterface(update);
      p.writeInt(durationMs);
      p.writeStrongInterface(cancelableCallback);
    });
  }

  @Override
  public void setOnMarkerClickListener(@Nullable OnMarkerClickListener onMarkerClickListener)
          throws RemoteException {
    call(SET_ON_MARKER_CLICK_LISTENER, p -> p.writeStrongInterface(onMarkerClickListener));
  }

  @Override
  public void setOnMapClickListener(@Nullable MapClickListener onMapClickListener)
          throws RemoteException {
    call(SET_ON_MAP_CLICK_LISTENER, p -> p.writeStrongInterface(onMapClickListener));
  }

  @Override
  public void setTrafficEnabled(boolean enabled) throws RemoteException {
    // Encoding of the flag is left to ParcelUtils.writeBoolean, which every boolean setter in this
    // class uses.
    call(SET_TRAFFIC_ENABLED, p -> ParcelUtils.writeBoolean(p, enabled));
  }

  @Override
  public void setMinZoomPreference(float minZoomPreference) throws RemoteException {
    // Written as a raw float with no range check here, so any value, NaN included, reaches the
    // remote side unchanged.
    call(SET_MIN_ZOOM_PREFERENCE, p -> p.writeFloat(minZoomPreference));
  }

  @Override
  public void setLatLngBoundsForCameraTarget(@Nullable LatLngBounds latLngBounds)
          throws RemoteException {
    // writeTypedObject puts a presence int before the bounds: for null it writes 0 and nothing
    // else, otherwise 1 followed by the bounds' own fields.
    call(SET_LAT_LNG_BOUNDS_FOR_CAMERA_TARGET, p -> p.writeTypedObject(latLngBounds, 0));
  }

  @Override
  public void setOnCameraIdleListener(@Nullable CameraIdleListener onCameraIdleListener)
          throws RemoteException {
    call(SET_ON_CAMERA_IDLE_LISTENER, p -> p.writeStrongInterface(onCameraIdleListener));
  }

  @Override
  public void setOnInfoWindowClickListener(
      @Nullable InfoWindowClickListener onInfoWindowClickListener) throws RemoteException {
    call(SET_ON_INFO_WINDOW_CLICK_LISTENER,
        p -> p.writeStrongInterface(onInfoWindowClickListener));
  }

  @Override
  public void setInfoWindowAdapter(@Nullable InfoWindowAdapter infoWindowAdapter)
          throws RemoteException {
    call(SET_INFO_WINDOW_ADAPTER, p -> p.writeStrongInterface(infoWindowAdapter));
  }

  @Override
  public void animateCamera(ObjectWrapper update, @Nullable CancelableCallback cancelableCallback)
          throws RemoteException {
    // Same layout as animateCameraWithCallback minus the duration int; adding or dropping a field
    // would shift what the remote side reads.
    call(ANIMATE_CAMERA, p -> {
      p.writeStrongInterface(update);
      p.writeStrongInterface(cancelableCallback);
    });
  }

  @Override
  public void setOnMarkerDragListener(@Nullable OnMarkerDragListener onMarkerDragListener)
          throws RemoteException {
    call(SET_ON_MARKER_DRAG_LISTENER, p -> p.writeStrongInterface(onMarkerDragListener));
  }

  @Override
  public void setOnMyLocationButtonClickListener(
      @Nullable MyLocationButtonClickListener onMyLocationButtonClickListener)
          throws RemoteException {
    call(SET_ON_MY_LOCATION_BUTTON_CLICK_LISTENER,
        p -> p.writeStrongInterface(onMyLocationButtonClickListener));
  }

  @Override
  public void moveCamera(@NonNull ObjectWrapper update) throws RemoteException {
    // The update is an opaque wrapped object sent as a binder; this proxy never looks inside it.
    call(MOVE_CAMERA, p -> p.writeStrongInterface(update));
  }

  @Override
  public void setOnCameraMoveStartedListener(
      @Nullable CameraMoveStartedListener onCameraMoveStartedListener) throws RemoteException {
    call(SET_ON_CAMERA_MOVE_STARTED_LISTENER,
        p -> p.writeStrongInterface(onCameraMoveStartedListener));
  }

  @NonNull
  @Override
  public UiSettingsDelegate getUiSettings() throws RemoteException {
    // No arguments are written. The reply's first item is a binder, and the result is a lambda
    // returning that binder, so the settings object is only a handle to a remote binder, not a
    // local copy.
    return call(GET_UI_SETTINGS, p -> { }, r -> {
      IBinder binder = r.readStrongBinder();
      return () -> binder;
    });
  }

  @Override
  public void setMapStyle(@Nullable String styleJson) throws RemoteException {
    // A null style is written as a null Parcel string.
    call(SET_MAP_STYLE, p -> p.writeString(styleJson));
  }

  @Override
  public void setOnPoiClickListener(@Nullable PoiClickListener onPoiClickListener)
          throws RemoteException {
    call(SET_ON_POI_CLICK_LISTENER, p -> p.writeStrongInterface(onPoiClickListener));
  }

  @NonNull
  @Override
  public CameraPosition getCameraPosition() throws RemoteException {
    // readTypedObject first reads the presence int, then builds a CameraPosition with its CREATOR;
    // a 0 marker yields null.
    return call(GET_CAMERA_POSITION, p -> { }, r -> r.readTypedObject(CameraPosition.CREATOR));
  }

  @Override
  public void setBuildingsEnabled(boolean buildings) throws RemoteException {
    call(SET_BUILDINGS_ENABLED, p -> ParcelUtils.writeBoolean(p, buildings));
  }

  @Override
  public void setOnMyLocationChangeListener(
      @Nullable MyLocationChangeListener onMyLocationChangeListener) throws RemoteException {
    call(SET_ON_MY_LOCATION_CHANGE_LISTENER,
        p -> p.writeStrongInterface(onMyLocationChangeListener));
  }

  @Override
  public boolean removeMapObject(@Nullable MapObject mapObject) throws RemoteException {
    // The reply carries an int, and any nonzero value returns true, so 1 and -1 both give true.
    return call(REMOVE_MAP_OBJECT, p -> p.writeStrongInterface(mapObject), r -> r.readInt() != 0);
  }

  @Override
  public void setOnPolylineClickListener(@Nullable PolylineClickListener onPolylineClickListener)
          throws RemoteException {
    call(SET_ON_POLYLINE_CLICK_LISTENER, p -> p.writeStrongInterface(onPolylineClickListener));
  }

  @Override
  public void setOnCameraChangeListener(@Nullable CameraChangeListener onCameraChangeListener)
          throws RemoteException {
    call(SET_ON_CAMERA_CHANGE_LISTENER, p -> p.writeStrongInterface(onCameraChangeListener));
  }

  @Override
  public void setOnGroundOverlayClickListener(
      @Nullable GroundOverlayClickListener onGroundOverlayClickListener) throws RemoteException {
    call(SET_ON_GROUND_OVERLAY_CLICK_LISTENER,
        p -> p.writeStrongInterface(onGroundOverlayClickListener));
  }

  @Override
  public void setOnPolygonClickListener(@Nullable PolygonClickListener onPolygonClickListener)
          throws RemoteException {
    call(SET_ON_POLYGON_CLICK_LISTENER, p -> p.writeStrongInterface(onPolygonClickListener));
  }

  @Override
  public boolean setMyLocationEnabled(boolean enabled) throws RemoteException {
    // Unlike the other boolean setters, this one also reads a result: the reply int, with nonzero
    // meaning true.
    return call(SET_MY_LOCATION_ENABLED, p -> ParcelUtils.writeBoolean(p, enabled),
        r -> r.readInt() != 0);
  }

  @Override
  public void setOnCameraMoveListener(@Nullable CameraMoveListener onCameraMoveListener)
          throws RemoteException {
    call(SET_ON_CAMERA_MOVE_LISTENER, p -> p.writeStrongInterface(onCameraMoveListener));
  }

  @Override
  public void setOnCircleClickListener(@Nullable CircleClickListener onCircleClickListener)
          throws RemoteException {
    call(SET_ON_CIRCLE_CLICK_LISTENER, p -> p.writeStrongInterface(onCircleClickListener));
  }

  @Override
  public void setIndoorEnabled(boolean enabled) throws RemoteException {
    call(SET_INDOOR_ENABLED, p -> ParcelUtils.writeBoolean(p, enabled));
  }

  @Override
  public void setMaxZoomPreference(float maxZoomPreference) throws RemoteException {
    call(SET_MAX_ZOOM_PREFERENCE, p -> p.writeFloat(maxZoomPreference));
  }

  @Override
  public void setOnIndoorStateChangeListener(
      @Nullable IndoorStateChangeListener onIndoorStateChangeListener) throws RemoteException {
    call(SET_ON_INDOOR_STATE_CHANGE_LISTENER,
        p -> p.writeStrongInterface(onIndoorStateChangeListener));
  }

  @Override
  public WrappedObject addMarkerObject(MarkerObject markerObject) throws RemoteException {
    // The reply binder is turned into a WrappedObject by ObjectWrapperFactory.asInterface; nothing
    // else is read.
    return call(ADD_MARKER_OBJECT, p -> p.writeStrongInterface(markerObject),
        r -> ObjectWrapperFactory.asInterface(r.readStrongBinder()));
  }

  @NonNull
  @Override
  public ProjectionDelegate getProjection() throws RemoteException {
    // The reply binder backs an anonymous ProjectionDelegate whose asBinder returns that same
    // binder.
    return call(GET_PROJECTION, p -> { }, r -> {
      IBinder binder = r.readStrongBinder();
      return new ProjectionDelegate() {
        @Override
        public IBinder asBinder() {
          return binder;
        }

        @NonNull
        @Override
        public LatLng fromScreenLocation(@NonNull ObjectWrapper point) throws RemoteException {
          // Calls the static transact directly because this request targets the projection binder
          // with its own interface token. Code FIRST_CALL_TRANSACTION (1) is its first call, and
          // the reply is read as a typed LatLng.
          return transact(binder, "com.google.android.gms.maps.internal.IProjectionDelegate",
              IBinder.FIRST_CALL_TRANSACTION, p -> p.writeStrongInterface(point),
              reply -> reply.readTypedObject(LatLng.CREATOR));
        }
      };
    });
  }

  @Override
  public void setMapType(int type) throws RemoteException {
    call(SET_MAP_TYPE, p -> p.writeInt(type));
  }

  @Override
  public void setPadding(int left, int top, int right, int bottom) throws RemoteException {
    // Four ints in left, top, right, bottom order, the order the remote side reads them in.
    call(SET_PADDING, p -> {
      p.writeInt(left);
      p.writeInt(top);
      p.writeInt(right);
      p.writeInt(bottom);
    });
  }

  @Override
  public void resetMinMaxZoom() throws RemoteException {
    // Only the interface token is sent, but the reply is still checked for a remote exception, so
    // a failure there still throws.
    call(RESET_MIN_MAX_ZOOM, p -> { });
  }

  @Override
  public void setOnMyLocationClickListener(
      @Nullable MyLocationClickListener onMyLocationClickListener) throws RemoteException {
    call(SET_ON_MY_LOCATION_CLICK_LISTENER,
        p -> p.writeStrongInterface(onMyLocationClickListener));
  }

  @Override
  public void setOnMapLongClickListener(@Nullable MapLongClickListener onMapLongClickListener)
          throws RemoteException {
    call(SET_ON_MAP_LONG_CLICK_LISTENER, p -> p.writeStrongInterface(onMapLongClickListener));
  }

  @Override
  public void snapshot(@NonNull ObjectWrapper callback) throws RemoteException {
    // Only the callback binder is sent, and nothing is read from the reply besides the exception
    // check.
    call(SNAPSHOT, p -> p.writeStrongInterface(callback));
  }

  @Override
  public void setLocationSource(@Nullable LocationSourceDelegate locationSource)
          throws RemoteException {
    call(SET_LOCATION_SOURCE, p -> p.writeStrongInterface(locationSource));
  }

  @Override
  public void setOnInfoWindowLongClickListener(
      @Nullable InfoWindowLongClickListener onInfoWindowLongClickListener)
          throws RemoteException {
    call(SET_ON_INFO_WINDOW_LONG_CLICK_LISTENER,
        p -> p.writeStrongInterface(onInfoWindowLongClickListener));
  }

  @Override
  public void clear() throws RemoteException {
    call(CLEAR, p -> { });
  }

  /**
   * Void form: the reader ignores the reply and returns null, after transact has already checked
   * the reply for a remote exception.
   */
  private void call(int code, Consumer<Parcel> args) throws RemoteException {
    call(code, args, reply -> null);
  }

  /**
   * All map-delegate calls meet here, pairing the shared descriptor with remote.
   */
  private <T> T call(int code, Consumer<Parcel> args, Function<Parcel, T> result)
      throws RemoteException {
    return transact(remote, DESCRIPTOR, code, args, result);
  }

  /**
   * Writes the token and the arguments, transacts them on the binder and reads the reply.
   */
  private static <T> T transact(IBinder binder, String descriptor, int code,
      Consumer<Parcel> args, Function<Parcel, T> result) throws RemoteException {
    // Both parcels come from Parcel's pool and are recycled in finally, even when transact or
    // readException throws, so the reader must take everything it needs out of the reply before
    // returning.
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      // The token must come before the arguments, since the receiving side reads it first.
      data.writeInterfaceToken(descriptor);
      args.accept(data);
      // Flags 0 make the call synchronous: transact blocks until the remote side has filled reply
      // or failed.
      binder.transact(code, data, reply, 0);
      // readException reads the status header and rethrows any exception the remote side wrote
      // there; only after that is the reply handed to the reader.
      reply.readException();
      return result.apply(reply);
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}

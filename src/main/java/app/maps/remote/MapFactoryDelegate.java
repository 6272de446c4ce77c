package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import javax.annotation.Nullable;

import mapsbinder.BitmapDescriptorFactoryDelegate;
import wrapper.ObjectWrapper;

/**
 * Initializes the maps API and creates map delegates and factories.
 */
public interface MapFactoryDelegate extends IInterface {
  /**
   * Creates a map fragment delegate.
   */
  MapViewDelegate createMapViewDelegate(
      ObjectWrapper context)
          throws RemoteException;

  /**
   * Returns a camera update factory.
   */
  CameraUpdateFactoryDelegate getCameraUpdateFactory()
          throws RemoteException;

  /**
   * Returns a bitmap descriptor factory.
   */
  BitmapDescriptorFactoryDelegate getBitmapDescriptorFactory()
          throws RemoteException;

  /**
   * Initializes this API against the given context.
   *
   * @param context Context of the application that uses the API.
   * @param ignored Integer argument passed along with the context.
   */
  void initialize(ObjectWrapper context, int ignored)
          throws RemoteException;

  /**
   * Initializes this API against the given context with the specified map renderer.
   *
   * @param context Context of the application that uses the API.
   * @param renderer The map renderer to use.
   */
  void initializeWithRenderer(ObjectWrapper context, int renderer) throws RemoteException;

  /**
   * Returns the version of the remote interface.
   */
  int getRemoteVersion() throws RemoteException;

  /**
   * Creates a map view delegate with the specified set of options.
   */
  MapViewDelegate createMapView(
      ObjectWrapper context, @Nullable GoogleMapOptions options)
          throws RemoteException;

  /**
   * Creates a street view panorama delegate with the specified set of options.
   */
  StreetViewPanoramaViewDelegate createPanoramaView(
      ObjectWrapper context, @Nullable StreetViewPanoramaOptions options)
          throws RemoteException;
}

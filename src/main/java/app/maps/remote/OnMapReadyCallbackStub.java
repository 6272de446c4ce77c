/*
 * Receives the map-ready Binder transaction and hands the sender's map to the abstract onMapReady
 * method that a subclass supplies. The map arrives as a binder and is turned into a
 * GoogleMapDelegate before the call.
 */
package app.maps.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import mapsbinder.BinderStub;
import mapsbinder.ParcelUtils;

/**
 * Base stub implementation for MapReadyCallback.
 */
public abstract class OnMapReadyCallbackStub extends BinderStub implements MapReadyCallback {
  /**
   * Constructs a OnMapReadyCallbackStub.
   */
  public OnMapReadyCallbackStub() {
    super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
  }

  @Override
  protected final boolean dispatchTransaction(
      int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      case 1:
        IBinder mapBinder = data.readStrongBinder();
        GoogleMapDelegate arg0;
        // A null binder is passed on as a null delegate rather than causing a failure.
        if (mapBinder == null) {
          arg0 = null;
        } else {
          // Use the in-process implementation if there is one, otherwise wrap the remote binder.
          IInterface localInterface =
              mapBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
          // A null local interface also fails the instanceof test, so any binder without a
          // matching local object is wrapped in a proxy.
          arg0 = localInterface instanceof GoogleMapDelegate
              ? (GoogleMapDelegate) localInterface
              : new GoogleMapDelegateProxy(mapBinder);
        }
        ParcelUtils.enforceNoData(data);
        this.onMapReady(arg0);
        reply.writeNoException();
        return true;
      default:
        return false;
    }
  }
}

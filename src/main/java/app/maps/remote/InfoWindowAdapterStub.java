/*
 * Receives incoming Binder transactions for an info-window adapter and turns them into calls on
 * the abstract getInfoWindow and getInfoContents methods that a subclass supplies. Each call reads
 * a marker binder from the request, wraps it, invokes the handler and writes the returned wrapped
 * view into the reply.
 */
package app.maps.remote;

import android.os.Parcel;
import android.os.RemoteException;

import mapsbinder.BinderStub;
import mapsbinder.ObjectWrapperFactory;
import mapsbinder.ParcelUtils;
import mapsbinder.WrappedObject;
import wrapper.ObjectWrapper;

/**
 * Base stub implementation for InfoWindowAdapter.
 */
public abstract class InfoWindowAdapterStub extends BinderStub implements InfoWindowAdapter {
  /**
   * Constructs a InfoWindowAdapterStub.
   */
  public InfoWindowAdapterStub() {
    super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
  }

  /**
   * Code 1 goes to getInfoWindow and code 2 goes to getInfoContents; any other code returns false
   * without reading or writing anything.
   */
  @Override
  protected final boolean dispatchTransaction(
      int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      case 1: {
        WrappedObject arg0 = ObjectWrapperFactory.asInterface(data.readStrongBinder());
        ParcelUtils.enforceNoData(data);
        ObjectWrapper windowResponse = this.getInfoWindow(arg0);
        // The no-exception header must come before the result, because the caller reads that
        // header before the returned object.
        reply.writeNoException();
        ParcelUtils.writeObjectWrapper(reply, windowResponse);
        return true;
      }
      case 2: {
        WrappedObject arg0 = ObjectWrapperFactory.asInterface(data.readStrongBinder());
        ParcelUtils.enforceNoData(data);
        ObjectWrapper contentsResponse = this.getInfoContents(arg0);
        reply.writeNoException();
        ParcelUtils.writeObjectWrapper(reply, contentsResponse);
        return true;
      }
      default:
        return false;
    }
  }
}

/*
 * Receives the marker-click Binder transaction, calls the abstract onMarkerClick with the wrapped
 * marker and sends its boolean result back to the caller.
 */
package app.maps.remote;

import android.os.Parcel;
import android.os.RemoteException;

import mapsbinder.BinderStub;
import mapsbinder.ObjectWrapperFactory;
import mapsbinder.ParcelUtils;
import mapsbinder.WrappedObject;

/**
 * Base stub implementation for OnMarkerClickListener.
 */
public abstract class OnMarkerClickListenerStub extends BinderStub implements OnMarkerClickListener {
  /**
   * Constructs a OnMarkerClickListenerStub.
   */
  public OnMarkerClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
  }

  @Override
  protected final boolean dispatchTransaction(
      int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Only code 1 is handled; any other code returns false and leaves the reply untouched.
    switch (code) {
      case 1:
        WrappedObject arg0 = ObjectWrapperFactory.asInterface(data.readStrongBinder());
        ParcelUtils.enforceNoData(data);
        boolean result = this.onMarkerClick(arg0);
        // The no-exception header goes before the boolean, in the order the caller reads the
        // reply.
        reply.writeNoException();
        ParcelUtils.writeBoolean(reply, result);
        return true;
      default:
        return false;
    }
  }
}

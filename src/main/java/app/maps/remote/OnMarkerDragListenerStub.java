/*
 * Receives marker-drag Binder transactions and routes them to the abstract start, drag and end
 * callbacks that a subclass supplies. Each request carries one marker binder, which is wrapped
 * before the call, and each reply holds only the no-exception header.
 */
package app.maps.remote;

import android.os.Parcel;
import android.os.RemoteException;

import mapsbinder.BinderStub;
import mapsbinder.ObjectWrapperFactory;
import mapsbinder.ParcelUtils;
import mapsbinder.WrappedObject;

/**
 * Base stub implementation for OnMarkerDragListener.
 */
public abstract class OnMarkerDragListenerStub extends BinderStub implements OnMarkerDragListener {
  /**
   * Constructs a OnMarkerDragListenerStub.
   */
  public OnMarkerDragListenerStub() {
    super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
  }

  @Override
  protected final boolean dispatchTransaction(
      int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Codes 1, 2 and 3 map to onMarkerDragStart, onMarkerDrag and onMarkerDragEnd, so this
    // numbering must match the sender's; any other code returns false.
    switch (code) {
      // Each case has its own block so that arg0 can be declared again in the next case.
      case 1: {
        WrappedObject arg0 = ObjectWrapperFactory.asInterface(data.readStrongBinder());
        ParcelUtils.enforceNoData(data);
        this.onMarkerDragStart(arg0);
        reply.writeNoException();
        return true;
      }
      case 2: {
        WrappedObject arg0 = ObjectWrapperFactory.asInterface(data.readStrongBinder());
        ParcelUtils.enforceNoData(data);
        this.onMarkerDrag(arg0);
        reply.writeNoException();
        return true;
      }
      case 3: {
        WrappedObject arg0 = ObjectWrapperFactory.asInterface(data.readStrongBinder());
        ParcelUtils.enforceNoData(data);
        this.onMarkerDragEnd(arg0);
        reply.writeNoException();
        return true;
      }
      default:
        return false;
    }
  }
}

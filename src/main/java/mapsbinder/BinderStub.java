package mapsbinder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for binder stubs that receive the calls of one remote interface.
 */
public abstract class BinderStub extends Binder implements IInterface {
  /**
   * Constructs a BinderStub for the interface with the given descriptor.
   */
  protected BinderStub(String descriptor) {
    attachInterface(this, descriptor);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    if (code > LAST_CALL_TRANSACTION) {
      return super.onTransact(code, data, reply, flags);
    }
    data.enforceInterface(getInterfaceDescriptor());
    return dispatchTransaction(code, data, reply, flags);
  }

  /**
   * Handles a call of the interface; returns false for an unknown code.
   */
  protected abstract boolean dispatchTransaction(
      int code, Parcel data, Parcel reply, int flags)
      throws RemoteException;
}

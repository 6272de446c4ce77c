package wrapper;

import android.os.Parcel;

import mapsbinder.BinderStub;
import mapsbinder.WrappedObject;

/**
 * A local object handed to the other side of a binder call as its binder.
 */
public class ObjectWrapper extends BinderStub implements WrappedObject {
  /**
   * Constructs an ObjectWrapper.
   */
  public ObjectWrapper() {
    super(DESCRIPTOR);
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    return false;
  }
}

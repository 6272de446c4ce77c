package mapsbinder;

import android.os.IBinder;
import android.os.IInterface;

import javax.annotation.Nullable;

/**
 * Turns binders received in a call into wrapped objects.
 */
public final class ObjectWrapperFactory {
  private ObjectWrapperFactory() {
  }

  /**
   * Returns the local object behind the binder if there is one, else a wrapper of the binder.
   */
  @Nullable
  public static WrappedObject asInterface(@Nullable IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface local = binder.queryLocalInterface(WrappedObject.DESCRIPTOR);
    return local instanceof WrappedObject ? (WrappedObject) local : () -> binder;
  }
}

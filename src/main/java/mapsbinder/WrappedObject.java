package mapsbinder;

import android.os.IInterface;

/**
 * An object passed through a binder call as its binder.
 */
public interface WrappedObject extends IInterface {
  String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}

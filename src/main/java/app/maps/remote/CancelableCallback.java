package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback that is notified when a camera animation finishes or is cancelled.
 */
public interface CancelableCallback extends IInterface {
  /**
   * Invoked when the animation finishes.
   */
  void onFinish() throws RemoteException;

  /**
   * Invoked when the animation is cancelled.
   */
  void onCancel() throws RemoteException;
}

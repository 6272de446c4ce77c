package mapsbinder;

import android.os.BadParcelableException;
import android.os.Parcel;

import javax.annotation.Nullable;

import wrapper.ObjectWrapper;

/**
 * Reading and writing helpers for binder calls.
 */
public final class ParcelUtils {
  private ParcelUtils() {
  }

  /**
   * Throws when data is left in the parcel after a call's arguments were read.
   */
  public static void enforceNoData(Parcel parcel) {
    int left = parcel.dataAvail();
    if (left > 0) {
      throw new BadParcelableException(left + " bytes left after the arguments of the call");
    }
  }

  /**
   * Writes a boolean as an int, 1 for true.
   */
  public static void writeBoolean(Parcel parcel, boolean value) {
    parcel.writeInt(value ? 1 : 0);
  }

  /**
   * Writes the wrapper's binder, or null.
   */
  public static void writeObjectWrapper(Parcel parcel, @Nullable ObjectWrapper wrapper) {
    parcel.writeStrongBinder(wrapper == null ? null : wrapper.asBinder());
  }
}

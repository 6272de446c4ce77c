package mapsbinder;

import android.os.IInterface;

/**
 * Factory for bitmap descriptors.
 */
public interface BitmapDescriptorFactoryDelegate extends IInterface {
}

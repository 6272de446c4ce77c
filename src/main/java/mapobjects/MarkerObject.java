package mapobjects;

import android.os.IInterface;

/**
 * A marker to add to a map.
 */
public interface MarkerObject extends IInterface {
}

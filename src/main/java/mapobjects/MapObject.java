package mapobjects;

import android.os.IInterface;

/**
 * An object shown on a map.
 */
public interface MapObject extends IInterface {
}

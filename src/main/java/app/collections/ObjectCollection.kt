package app.collections

import contracts.ExtendedCollection

/**
 * Base collection holding arbitrary objects.
 */
abstract class ObjectCollection : Collection<Any>, ExtendedCollection {
}

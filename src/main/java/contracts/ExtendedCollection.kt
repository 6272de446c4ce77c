package contracts

/** Marks a collection with the app's extended behaviour. */
interface ExtendedCollection

package suppliers

/**
 * Marker for an object that supplies values to its callers (app.common.AppUtils); it declares no
 * members of its own.
 */
interface ValueSupplier

package markers

/**
 * Marker of the read-only list of an enum type's constants (enumentries.EnumEntries); it declares
 * no members of its own.
 */
interface EnumMarker

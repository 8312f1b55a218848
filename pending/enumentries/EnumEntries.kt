/*
 * Declares a list of enum constants that is also an EnumMarker.
 */
package enumentries

import markers.EnumMarker

interface EnumEntries<E : Enum<E>> : List<E>, EnumMarker

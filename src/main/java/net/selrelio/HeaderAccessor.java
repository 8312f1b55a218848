package net.selrelio;

/**
 * A HeaderMap that also exposes a single value of its own.
 */
public interface HeaderAccessor extends HeaderMap {
  /**
   * Returns the one value this map carries beside its keyed entries.
   */
  String getValue();
}

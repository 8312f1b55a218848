package net.selrelio;

import java.util.Iterator;

/**
 * Read access to a set of string keyed values.
 */
public interface HeaderMap {
  Iterator<String> keys();

  boolean contains(String key);

  /**
   * What a missing key yields is left to each implementation.
   */
  String get(String key);
}

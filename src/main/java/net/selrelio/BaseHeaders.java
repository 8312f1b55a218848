package net.selrelio;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * A basic implementation of HeaderMap backed by a case-insensitive TreeMap.
 */
public class BaseHeaders implements HeaderMap {
  public final TreeMap<String, String> headerMap;

  public BaseHeaders() {
    // Keys compare ignoring case, so "Host" and "host" name one entry and a later put replaces the
    // earlier value.
    headerMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
  }

  @Override public final boolean contains(String key) {
    return headerMap.containsKey(key);
  }

  // Missing keys read as an empty string.
  @Override public final String get(String key) {
    String value = headerMap.get(key);
    return value == null ? "" : value;
  }

  public final void put(String key, String value) {
    headerMap.put(key, value);
  }

  @Override public final Iterator<String> keys() {
    // Callers can walk the keys but cannot remove any through this iterator.
    return Collections.unmodifiableSet(headerMap.keySet()).iterator();
  }
}

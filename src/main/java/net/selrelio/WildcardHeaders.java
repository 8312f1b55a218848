package net.selrelio;

/**
 * BaseHeaders whose single value defaults to the wildcard "*".
 */
public final class WildcardHeaders extends BaseHeaders implements HeaderMap, HeaderAccessor {
  /**
   * Public and mutable; reads as "*" until a caller assigns another value.
   */
  public String value = "*";

  @Override public final String getValue() {
    return value;
  }
}

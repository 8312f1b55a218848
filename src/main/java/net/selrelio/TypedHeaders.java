package net.selrelio;

/**
 * BaseHeaders that also carry a status code and a label.
 */
public final class TypedHeaders extends BaseHeaders implements HeaderMap, TypedHeaderSource {
  /**
   * Both fields are public and start unset: status 0, label null.
   */
  public short status;
  public String label;

  @Override public final short getStatus() {
    return status;
  }

  @Override public final String getLabel() {
    return label;
  }
}

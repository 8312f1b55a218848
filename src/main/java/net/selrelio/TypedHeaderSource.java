package net.selrelio;

/**
 * A HeaderMap that also has a status code and a label to go with it.
 */
public interface TypedHeaderSource extends HeaderMap {
  /**
   * The status is a short, so values above 32767 cannot be carried.
   */
  short getStatus();

  String getLabel();
}

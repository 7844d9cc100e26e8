/*
 * Time units expressed in seconds, e.g. DAY = 24 × 3600 = 86400.
 */
package unnamed;

public interface TimeConstants {
  int SECOND = 1;

  int MINUTE = (60 * SECOND);

  int HOUR   = (60 * MINUTE);

  int DAY    = (24 * HOUR);
}

/*
 * Holds one shared Config instance, created when the class is initialised.
 */
package unnamed;

public class ConfigHolder {
      public static final Config INSTANCE = new Config();
  }

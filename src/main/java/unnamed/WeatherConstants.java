/*
 * Holds one string constant, named as an application tag.
 */
package unnamed;

public class WeatherConstants {

    public static final String APP_TAG = "JWeather";
}

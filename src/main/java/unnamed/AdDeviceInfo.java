/*
 * Describes the device that each ad request sends.
 */
package unnamed;

/**
 * The device, sent with each ad request.
 */
public class AdDeviceInfo {
    public String brand;
    public String model;
    public String osVersion;
    public int screenWidth;
    public int screenHeight;

    /**
     * Sets all five fields as given; the screen sizes are taken as passed, with no check or
     * conversion.
     */
    public AdDeviceInfo(String brand, String model, String osVersion, int screenWidth, int screenHeight) {
        this.brand = brand;
        this.model = model;
        this.osVersion = osVersion;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }
}

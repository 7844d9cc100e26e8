/*
 * Holds one currency's code, name, symbol and rate as public fields, and each getter returns its
 * field unchanged.
 */
package unnamed;

/**
 * One currency as the rate server sends it.
 */
public class RateResponseEntity {
    public String currencyCode;
    public String currencyName;
    public String currencySymbol;
    public float rate;

    public String getCurrencyCode() { return currencyCode; }

    public String getCurrencyName() { return currencyName; }

    public String getCurrencySymbol() { return currencySymbol; }

    public float getRate() { return rate; }
}

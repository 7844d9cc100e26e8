package unnamed;

/**
 * Posted when the selected package changes, so the purchase area shows its price.
 */
public class UpdateBottomPriceEvent {
}

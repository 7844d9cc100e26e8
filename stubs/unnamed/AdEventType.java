// Stands in for the Mimo ad SDK's ad event type (TemplateUIController named it EventType): the events
// InterstitialUiController and TemplateUIController record in their feedback store.
package unnamed;

public enum AdEventType {
    VIEW, CLICK, CLOSE
}

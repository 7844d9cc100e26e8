package unnamed;

/**
 * What a Listener receives.
 */
public class Event {
}

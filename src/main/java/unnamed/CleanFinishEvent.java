package unnamed;

/**
 * Posted when a clean has freed space.
 */
public class CleanFinishEvent {
}

package unnamed;

/**
 * One entry of a dialog request's list.
 */
public class RequestEntry {
}

package unnamed;

/**Notified when a piece of work finishes.*/
public interface DoneCallback{
    /**
     * Invoked when the work finishes; it carries no result or error.
     */
    void onDone();
}

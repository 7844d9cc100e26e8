package unnamed;

/**
 * Hands out the Retrofit services of the app's one HTTP client.
 */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    default <T> T obtainService(Class<T> service) {
        return obtainRetrofitService(service);
    }
}

package unnamed;

/**
 * A key-value store the frame keeps extras in (MVPArms' Cache). Nothing in the tree implements
 * one yet; only the members its users name are declared.
 */
public interface Cache2<K, V> {
    V get(K key);

    V put(K key, V value);

    /**
     * Makes the stores (MVPArms' Cache.Factory); AppModule provides it.
     */
    interface Cache {
    }
}

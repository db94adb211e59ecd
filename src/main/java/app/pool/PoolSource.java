package app.pool;

/**
 * An {@link ObjectPool} whose acquire does not throw checked exceptions.
 * @param <T> The type of the objects in this pool.
 */
public interface PoolSource<T> extends ObjectPool<T>
{
	/**
	 * Acquires an instance from this pool.
	 * @return The instance acquired.
	 */
	@Override
	T acquire();
}

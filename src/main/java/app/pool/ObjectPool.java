package app.pool;

/**
 * Holds objects of a specific type.
 * @param <T> The type of the objects in this pool.
 */
public interface ObjectPool<T>
{
	/**
	 * Returns an instance from this pool.
	 * @return The instance acquired.
	 * @throws Exception If an exception occurs.
	 */
	T acquire() throws Exception;
	
	/**
	 * Puts an instance into this pool.
	 * @param object The instance to be released.
	 * @return Whether the instance was accepted.
	 */
	boolean release(T object);

	/**
	 * Clears this pool.
	 */
	void clear();
	
	/**
	 * Answers whether this pool is empty.
	 * @return {@code true} if this pool is empty and {@code false} otherwise.
	 */
	boolean isEmpty();
}

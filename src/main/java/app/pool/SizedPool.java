package app.pool;

/**
 * An {@link ObjectPool} that also takes a count request.
 * @param <T> The type of the objects in this pool.
 */
public interface SizedPool<T> extends ObjectPool<T>
{
	/**
	 * Computes a count for the given request.
	 * @param bufferSize The requested value.
	 * @return The computed count.
	 */
	int computeCount(int bufferSize);
}

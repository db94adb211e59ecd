package app.pool;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} whose call does not throw checked exceptions.
 * @param <T> The type of the returned object.
 */
public interface CallablePool<T> extends Callable<T>
{
	/**
	 * Acquires an instance.
	 * @return The instance acquired.
	 */
	@Override
	T call();
}

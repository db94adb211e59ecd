package app.pool;

import io.reactivex.Observable;

/**
 * @param <T> The type of the provided values.
 */
public interface SingleProvider<T>
{
	/**
	 * Returns the source of values of the type {@code T}.
	 * @return The source.
	 */
	Observable<T> getSingle();
}

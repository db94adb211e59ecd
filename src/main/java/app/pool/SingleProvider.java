package app.pool;

import io.reactivex.h_2;

/**
 * @param <T> The type of the provided values.
 */
public interface SingleProvider<T>
{
	/**
	 * Returns the source of values of the type {@code T}.
	 * @return The source.
	 */
	h_2<T> getSingle();
}

package app.functions;

/**
 * An interface to support functional programming but also throwing exceptions.
 * @param <T> The type of the value.
 */
public interface ThrowingConsumer<T>
{
	/**
	 * Performs this operation on the given argument.
	 * @param value The argument.
	 * @throws Exception If an exception occurs.
	 */
	void accept(T value) throws Exception;
}

package app.functions;

/**
 * An interface to support functional programming but also throwing exceptions.
 * @param <T> The type of the value.
 */
public interface ThrowingPredicate<T>
{
	/**
	 * Evaluates this predicate on the given argument.
	 * @param value The argument to be tested.
	 * @return The result.
	 * @throws Exception If an exception occurs.
	 */
	boolean test(T value) throws Exception;
}

package app.functions;

/**
 * An interface to support functional programming but also throwing exceptions.
 * @param <P> The type of the single parameter.
 * @param <R> The type of the return value of this function.
 */
public interface ThrowingFunction<P,R>
{
	/**
	 * Applies this function to the given parameter.
	 * @param parameter The single parameter of this function.
	 * @return The return of this function.
	 * @throws Exception If an exception occurs.
	 */
	R apply(P parameter) throws Exception;
}

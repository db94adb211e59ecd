/*
 * Holds a single integer resource identifier as a public compile-time constant.
 */
package app.res;

/**
 * Resource identifiers.
 */
public final class StringIds
{
	public static final int resourceId = 2131755010;

}

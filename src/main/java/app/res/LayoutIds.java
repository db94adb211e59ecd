/*
 * Holds two integer resource identifiers as public compile-time constants.
 */
package app.res;

/**
 * Resource identifiers.
 */
public final class LayoutIds
{

	public static final int firstId = 2131361794;

	public static final int secondId = 2131361808;

}

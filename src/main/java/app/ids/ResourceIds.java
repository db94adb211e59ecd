/*
 * Holds two integer resource identifiers as public compile-time constants.
 */
package app.ids;

/**
 * Resource identifiers.
 */
public final class ResourceIds
{
	public static final int firstId = 2131100492;
	public static final int secondId = 2131100493;
}

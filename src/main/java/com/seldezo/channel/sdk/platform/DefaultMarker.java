/*
 * Marker implementation with no members of its own, as Marker declares none.
 */
package com.seldezo.channel.sdk.platform;

public final class DefaultMarker implements Marker {

}

/*
 * Empty tag interface; it declares no methods.
 */
package com.seldezo.channel.sdk.platform;

public interface Marker {

}

// Stand-in for the push-to-talk SDK's Location: a location message.
package com.seldezo.channel.sdk;

public class Location {
}

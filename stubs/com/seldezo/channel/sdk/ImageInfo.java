// Stand-in for the push-to-talk SDK's ImageInfo: an image message.
package com.seldezo.channel.sdk;

public class ImageInfo {
}

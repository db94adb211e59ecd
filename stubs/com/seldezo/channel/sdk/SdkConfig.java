// Stand-in for the push-to-talk SDK's SdkConfig: the settings its codecs (platform/) are made with;
// this stand-in has none to give.
package com.seldezo.channel.sdk;

public class SdkConfig {
}

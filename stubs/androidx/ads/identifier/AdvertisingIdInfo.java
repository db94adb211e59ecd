// Stand-in for androidx.ads' AdvertisingIdInfo: the advertising id a provider reports.
package androidx.ads.identifier;

public abstract class AdvertisingIdInfo {
    public abstract String getId();
}

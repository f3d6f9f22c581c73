/*
 * A mutable bundle of a timestamp, an ad size, an ad request and a response config.
 */
package unnamed;

public final class ConfigHolder {
    public long timestamp;
    public AdSizeSpec adSize;
    public AdRequestData adRequest;
    public AdResponseConfig config;
}

package ads2;

/**
 * Holds fixed platform, version and environment strings.
 */
public final class AdConfig {
    public String platformName = "adcolony_android";
    public String sdkVersion = "4.8.0";
    public String environment = "Production";

    // The argument is not used.
    public AdConfig(int i) {
    }
}

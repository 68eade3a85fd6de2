// Stand-in for DivKit: a config with its id.
package config;

public class AdConfig {
    public String id;
}

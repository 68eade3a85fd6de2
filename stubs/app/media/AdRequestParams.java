// Stand-in for the Tapjoy SDK (TJPlacementData): where an ad unit's content comes from.
package app.media;

public class AdRequestParams {
    public String url;
    public String baseUrl;
    public String html;
    public boolean post;
    public String name;
    public boolean preRenderEnabled;
}

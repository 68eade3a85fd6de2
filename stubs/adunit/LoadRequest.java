// Stand-in for the Tapjoy SDK: a content request of a placement.
package adunit;

public class LoadRequest {
    public AdUnitHolder adUnit;
}

// Stand-in for the AdColony SDK: the ad-hosting activity context.
package ads2;

public interface AdHostContext {
}

// Stand-in for the AdColony SDK: the callback an ad view session holds.
package ads2;

public interface AdSessionCallback {
}

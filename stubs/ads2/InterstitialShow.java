// Stand-in for the AdColony SDK: an interstitial being shown and the listener told about it.
package ads2;

import provider.BaseProvider;

public class InterstitialShow {
    public BaseProvider provider;
}

// Stand-in for androidx.emoji2 (DefaultEmojiCompatConfigHelper): package manager look-ups.
package providers;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

public class PackageQueries {
    public List<ResolveInfo> queryProviders(PackageManager packageManager, Intent intent) {
        return packageManager.queryIntentContentProviders(intent, 0);
    }

    public ProviderInfo getProviderInfo(ResolveInfo info) {
        return info.providerInfo;
    }
}

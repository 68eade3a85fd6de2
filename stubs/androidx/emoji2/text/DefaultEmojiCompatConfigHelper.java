// Stand-in for androidx.emoji2: DefaultEmojiCompatConfig's DefaultEmojiCompatConfigHelper, the package manager look-ups.
package androidx.emoji2.text;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

public class DefaultEmojiCompatConfigHelper {
    public List<ResolveInfo> queryProviders(PackageManager packageManager, Intent intent) {
        return packageManager.queryIntentContentProviders(intent, 0);
    }

    public ProviderInfo getProviderInfo(ResolveInfo info) {
        return info.providerInfo;
    }
}

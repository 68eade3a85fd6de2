// Stand-in for androidx.emoji2 (DefaultEmojiCompatConfigFactory): the font request for an emoji font provider.
package emoji;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import providers.PackageQueries;

public class FontProviderLookup {
    public final Object helper = new PackageQueries();

    public FontProviderLookup(Object helper) {
    }

    /** Asks the provider's package for the emoji font, trusting its own signatures. */
    public FontRequest createRequest(ProviderInfo provider, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        List<byte[]> certificates = new ArrayList<>();
        for (Signature signature : packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures) {
            certificates.add(signature.toByteArray());
        }
        return new FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font", Collections.singletonList(certificates));
    }
}

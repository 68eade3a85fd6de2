// Stand-in for androidx.emoji2: DefaultEmojiCompatConfig's DefaultEmojiCompatConfigFactory, which makes the font request for an emoji font provider.
package androidx.emoji2.text;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DefaultEmojiCompatConfigFactory {
    public final Object helper = new DefaultEmojiCompatConfigHelper();

    public DefaultEmojiCompatConfigFactory(Object helper) {
    }

    /** Asks the provider's package for the emoji font, trusting its own signatures. */
    public FontRequest generateFontRequestFrom(ProviderInfo provider, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        List<byte[]> certificates = new ArrayList<>();
        for (Signature signature : packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures) {
            certificates.add(signature.toByteArray());
        }
        return new FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font", Collections.singletonList(certificates));
    }
}

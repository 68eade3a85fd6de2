// Stand-in for androidx.emoji2 (FontRequestEmojiCompatConfig): emoji settings loading the font through a request.
package androidx.emoji2.text;

import android.content.Context;

import androidx.appcompat.widget.s;

public class FontRequestEmojiCompatConfig {
    public final Context context;
    public final s request;

    public FontRequestEmojiCompatConfig(Context context, s request) {
        this.context = context;
        this.request = request;
    }
}

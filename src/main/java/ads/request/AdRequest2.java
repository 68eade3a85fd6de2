/*
 * A plain mutable holder for one ad request, with only public fields and no constructor logic or
 * methods. Until a caller assigns them, references are null, ints are 0 and booleans are false.
 */
package ads.request;

import com.monetization.ads.base.model.MediationData;
import com.monetization.ads.base.model.reward.RewardData;
import com.monetization.ads.base.tracker.interaction.model.FalseClick;
import com.monetization.ads.common.AdImpressionData;
import com.yandex.mobile.ads.impl.f7_2;
import com.yandex.mobile.ads.impl.mm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public final class AdRequest2 {
    public String pageId;
    public String adUnitId;
    /**
     * One of the four AdSizeType constants, or null when unset. The int size fields beside it read
     * as 0 until assigned.
     */
    public AdSizeType sizeType;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    public int maxWidth;
    public int maxHeight;
    /**
     * The lists and the parameters map are raw types, so their element types are not checked and
     * readers must cast each element.
     */
    public ArrayList clickTrackers;
    public String text;
    public String title;
    public String subtitle;
    public String caption;
    public String description;
    public AdImpressionData impressionData;
    public mm requestConfiguration;
    public boolean visible;
    public boolean hidden;
    public boolean closable;
    public boolean muted;
    public boolean skippable;
    public String query;
    public MediationData mediationData;
    public Locale locale;
    /**
     * Boxed Long, so null can mean unset here and in expiresAt, unlike the primitive size fields.
     */
    public Long startTime;
    public Object extra;
    public FalseClick falseClick;
    public ArrayList trackingUrls;
    public ArrayList videos;
    public ArrayList images;
    public Long expiresAt;
    public String token;
    public ArrayList assets;
    public ArrayList extensions;
    public RewardData rewardData;
    public f7_2 adConfiguration;
    public HashMap parameters;
}

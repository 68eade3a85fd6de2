/*
 * Collects device, app, screen and advertising-id details into public fields for an ad request.
 * The constructor builds four helper objects, and each setter fills its own group of fields from a
 * Context or an advertising-info object. The setters share no state beyond isDebug, so they can
 * run in any order. Most fields have no setter here and stay null or default until assigned
 * directly.
 */
package ads.request;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import com.yandex.mobile.ads.impl.k5_2;
import com.yandex.mobile.ads.impl.ls;
import com.yandex.mobile.ads.impl.y81;
import com.yandex.mobile.ads.impl.y8_2;
import com.yandex.mobile.ads.impl.ya_2;
import com.yandex.mobile.ads.impl.yp1;
import com.yandex.mobile.ads.impl.z8_2;

import java.util.HashMap;

public final class DeviceInfoCollector {

    /**
     * Fixed at construction. When true, deviceId is forced to null and neither advertising id is
     * ever assigned.
     */
    public final boolean isDebug;

    public final ls userAgentProvider;
    public final ya_2 networkInfoProvider;
    public final y81 locationProvider;
    public final y8_2 advertisingInfoProvider;

    /**
     * Starts empty, and no method in this class reads or writes it.
     */
    public final HashMap extras = new HashMap<>();

    public Integer screenWidth;
    public Integer screenHeight;
    public Float screenDensity;
    public Integer adWidth;
    public Integer adHeight;
    public String adUnitId;
    public String placementId;
    public k5_2 adType;
    public Integer adsCount;
    public Integer adPosition;
    public String sessionId;
    public Boolean isSecondaryLimitAdTrackingEnabled;
    public Boolean secondaryAdvertisingFlag;
    public String secondaryAdvertisingId;
    public Boolean isLimitAdTrackingEnabled;
    public String advertisingId;
    public Integer networkType;
    public Boolean deviceFlag;
    public String mobileCountryCode;
    public String mobileNetworkCode;
    public String carrierName;
    public String simCountry;
    public String networkOperator;
    public Long requestTimestamp;
    public String timezone;
    public String language;
    public String country;
    public String appId;
    public String userAgent;
    public String platform;
    public String osVersion;
    public String deviceType;
    public boolean isTestMode;
    public String deviceModel;
    public String browserUserAgent;
    public Boolean userConsent;
    public String packageName;
    public Boolean ageRestricted;
    public String appVersionCode;
    public String contextQuery;
    public String appVersionName;
    public Integer age;
    public String deviceId;
    public boolean locationEnabled;
    public int screenDpi;
    public String gender;
    public String sdkVersion;
    public String contentUrl;
    public String buildNumber;
    public String preferredTheme;
    public String mediationNetwork;
    public String adapterVersion;
    public String mediationSdkVersion;
    public String manufacturer;
    public String referrer;
    public String installSource;
    public String bidToken;
    public String customUserId;
    public String experiments;
    public String pluginType;
    public String pluginVersion;
    public Integer batteryLevel;
    public boolean isCharging;
    public Integer volumeLevel;
    public String appLocale;
    public String appSetId;
    public String appSetScope;
    public Location location;

    public DeviceInfoCollector(boolean isDebug) {
        this.isDebug = isDebug;
        userAgentProvider = new ls();
        networkInfoProvider = new ya_2();
        locationProvider = new y81();
        advertisingInfoProvider = new y8_2();
    }

    public final void setDeviceInfo(Context context, String deviceId) {
        // The same provider object supplies userAgent, browserUserAgent and deviceFlag, while
        // deviceType comes from a static call on its class.
        ls provider = this.userAgentProvider;
        userAgent = provider.a(context);
        platform = "android";
        osVersion = Build.VERSION.RELEASE;
        deviceType = ls.b();
        deviceModel = Build.MODEL;
        browserUserAgent = provider.b(context);
        // In debug mode this overwrites any earlier deviceId with null rather than just skipping
        // the assignment.
        this.deviceId = isDebug ? null : deviceId;
        deviceFlag = provider.a();
    }

    public final void setAdvertisingInfo(z8_2 advertisingInfo) {
        if (advertisingInfo != null) {
            // The limit flag is recorded whether or not the id is kept. A null advertisingInfo
            // leaves every field unchanged.
            isLimitAdTrackingEnabled = advertisingInfo.b();
            String id = advertisingInfo.a();
            // Skip empty ids and the all-zero placeholder id
            boolean isValidId = !TextUtils.isEmpty(id) && !"00000000-0000-0000-0000-000000000000".equals(id);
            // The id is stored only when all three conditions hold. For example, with isDebug
            // false, limit false and a non-placeholder id, it is assigned. If limit is true,
            // advertisingId keeps its previous value and is not cleared.
            if (!isDebug && !isLimitAdTrackingEnabled && isValidId) {
                advertisingId = id;
            }
        }
    }

    /**
     * Mirrors setAdvertisingInfo for the secondary fields. advertisingFlag is saved only when
     * advertisingInfo is non-null.
     */
    public final void setSecondaryAdvertisingInfo(z8_2 advertisingInfo, boolean advertisingFlag) {
        if (advertisingInfo != null) {
            isSecondaryLimitAdTrackingEnabled = advertisingInfo.b();
            secondaryAdvertisingFlag = advertisingFlag;
            String id = advertisingInfo.a();
            // Skip empty ids and the all-zero placeholder id
            boolean isValidId = !TextUtils.isEmpty(id) && !"00000000-0000-0000-0000-000000000000".equals(id);
            if (!isDebug && !isSecondaryLimitAdTrackingEnabled && isValidId) {
                secondaryAdvertisingId = id;
            }
        }
    }

    public final void setAppInfo(Context context) {
        packageName = context.getPackageName();
        String versionName = null;
        String versionCode = null;
        // The two package lookups are guarded separately, so a failure in one leaves only that
        // value null. String.valueOf turns an int versionCode of 42 into "42".
        try {
            versionCode = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (Exception e) {}
        appVersionCode = versionCode;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {}
        appVersionName = versionName;
    }

    public final void setScreenInfo(Context context) {
        screenWidth = yp1.c(context);
        screenHeight = yp1.b(context);
        // Density is the DisplayMetrics scale factor, for example 2.0 where one dp equals two
        // pixels, while the width, height and dpi come from static helpers.
        screenDensity = context.getResources().getDisplayMetrics().density;
        screenDpi = yp1.a(context);
    }
}

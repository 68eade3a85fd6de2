package app.ads2;

import ads.BannerAttachment;

/**
 * The Yandex loader's name for ads.BannerAttachment.
 */
public final class BannerViewHolder extends BannerAttachment {
}

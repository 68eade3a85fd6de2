/*
 * Relays a finished MediaPlayer seek to the ad session. It removes the session's pending seekCheck
 * callback from its handler, then passes the three values captured at construction to the
 * session's request object through onSeek.
 */
package app.media;

import android.media.MediaPlayer;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final AdSession adUnit;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public SeekCompleteListener(AdSession adSession, int firstValue, int secondValue, int thirdValue) {
        this.adUnit = adSession;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        AdSession adSession = this.adUnit;
        adSession.handler.removeCallbacks(adSession.seekCheck);
        adSession.adRequest.onSeek(this.firstValue, this.secondValue, this.thirdValue);
    }
}

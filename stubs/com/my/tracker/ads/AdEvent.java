// Stand-in for the myTracker SDK: an ad revenue event.
package com.my.tracker.ads;

public class AdEvent {
}

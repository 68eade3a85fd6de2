// Stand-in for the myTracker SDK: a mini-app event.
package com.my.tracker.miniapps;

public class MiniAppEvent {
}

// Stand-in for the AdColony SDK: a controller message listener.
package ads2;

public interface EventListener {
    void onEvent(AdEvent2 event);
}

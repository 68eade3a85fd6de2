// Stand-in for the AdColony SDK: handles one controller message.
package ads2;

public interface EventHandler {
    void handle(AdEvent2 event);
}

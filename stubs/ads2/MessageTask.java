// Stand-in for the AdColony SDK: a message to send through its sender.
package ads2;

public class MessageTask {
    public final Sender sender;

    public MessageTask(Sender sender) {
        this.sender = sender;
    }

    /** Makes the message of the given params. */
    public interface Sender {
        AdEvent2 dispatch(EventParams params);
    }
}

// Stand-in for OMID: publishes native content's events; it has no web view of its own in the stand-in.
package publisher;

public class NativePublisher extends SessionPublisher {
    public final Object scripts;
    public final String customReferenceData;

    public NativePublisher(Object scripts, String customReferenceData) {
        this.scripts = scripts;
        this.customReferenceData = customReferenceData;
    }

    @Override
    public Object getTarget() {
        return null;
    }
}

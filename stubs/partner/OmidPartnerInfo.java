// Stand-in for OMID (Partner): the integration partner's name and version.
package partner;

public class OmidPartnerInfo {
    public final String name;
    public final String version;

    public OmidPartnerInfo(String name, String version, int kind) {
        this.name = name;
        this.version = version;
    }
}

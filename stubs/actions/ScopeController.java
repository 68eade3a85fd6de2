// Stand-in for DivKit (in the Yandex Mobile Ads SDK): the view showing a layout, with its log id and data tag.
package actions;

public interface ScopeController {
    String getLogId();

    DataTag getDataTag();

    class DataTag {
        public final String id;

        public DataTag(String id) {
            this.id = id;
        }
    }
}

// Stand-in for okhttp: the public-suffix data holder.
package domains;

public class LabelData {
    public static byte[] bytes = new byte[0];
}

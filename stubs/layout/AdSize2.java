// Stand-in for androidx core: ResourcesCallbackAdapter with its font callback.
package layout;

public class AdSize2 {
    public Object provider;
}

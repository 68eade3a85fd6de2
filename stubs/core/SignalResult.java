// Stand-in for the Unity Ads SDK: a signals result.
package core;

public class SignalResult {
    public Object signals;
    public Object errorMessage;
}

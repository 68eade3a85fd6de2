// Stand-in for an ad SDK: a pre-draw request.
package drawing;

public class PreDrawRequest {
}

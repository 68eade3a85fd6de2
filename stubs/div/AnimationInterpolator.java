// Stand-in for DivKit (in the Yandex Mobile Ads SDK): the named animation curves.
package div;

public enum AnimationInterpolator {
    LINEAR,
    EASE,
    EASE_IN,
    EASE_OUT,
    EASE_IN_OUT,
    SPRING
}

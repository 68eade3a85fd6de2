// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a declared layout variable.
package div;

public abstract class VariableSpec {
}

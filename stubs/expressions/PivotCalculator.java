// Stand-in for DivKit (in the Yandex Mobile Ads SDK): resolves the expressions of a layout.
package expressions;

public interface PivotCalculator {
}

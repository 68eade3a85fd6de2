// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a layout value given as a constant.
package expressions;

public class Expression {
    public final Object value;

    public Expression(Object value) {
        this.value = value;
    }

    public Object evaluate(PivotCalculator resolver) {
        return value;
    }
}

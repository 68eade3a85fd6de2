// Stand-in for the DivKit library: one argument of an expression function.
package signature;

public final class Parameter {
    public final Type type;
    public final boolean isVararg;

    public Parameter(Type type, boolean isVararg) {
        this.type = type;
        this.isVararg = isVararg;
    }

    public enum Type { BOOLEAN, INTEGER, NUMBER, STRING }
}

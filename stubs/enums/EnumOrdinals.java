// Stand-in for the R8 runtime: the ordinal of an unboxed enum (value - 1; 0 stands for null).
package enums;

/** Unboxed enums hold ordinal + 1, so 0 is a null enum. */
public final class EnumOrdinals {
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}

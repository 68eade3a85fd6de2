// Stand-in for Retrofit: OptionalConverterFactory (a = the instance).
package ic;

public class d0_2 {
    public static final d0_2 a = new d0_2();
}

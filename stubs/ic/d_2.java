// Stand-in for Retrofit: BuiltInConverters.
package ic;

public class d_2 {
}

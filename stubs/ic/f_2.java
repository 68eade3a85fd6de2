// Stand-in for Retrofit: CallAdapter.Factory.
package ic;

public abstract class f_2 {
}

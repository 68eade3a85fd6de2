// Stand-in for Retrofit: CompletableFutureCallAdapterFactory (a = the instance).
package ic;

public class l_2 extends f_2 {
    public static final f_2 a = new l_2();
}

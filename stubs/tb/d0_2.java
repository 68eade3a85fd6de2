// Stand-in for OkHttp: OkHttpClient (no calls are made through it).
package tb;

public class d0_2 {
}

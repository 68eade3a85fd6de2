// Stand-in for Retrofit converter-gson: GsonConverterFactory.
package jc;

public class a_2 {
    public final v3.m_2 gson;

    public a_2(v3.m_2 gson) {
        this.gson = gson;
    }
}

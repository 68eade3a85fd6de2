// Stand-in for Gson: the Gson instance handed to the converter factory.
package v3;

public class m_2 {
}

// Stand-in for an unknown library: a reflection bridge target.
package core;

public class MethodInvoker {
    public Object target;
}

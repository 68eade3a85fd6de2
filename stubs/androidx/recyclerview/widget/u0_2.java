// Stand-in for androidx recyclerview: a recycler helper.
package androidx.recyclerview.widget;

public class u0_2 {
}

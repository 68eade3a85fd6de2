// Stand-in for an unidentified library class: built by ServiceFactory id 14 and nowhere used.
package w8;

public class a_2 {
}

// Stand-in for an unidentified library class: built by ServiceFactory id 15 and nowhere used.
package aa;

public class e_2 {
}

// Stand-in for DivKit: a scope controller.
package control;

public class ScopeController {
}

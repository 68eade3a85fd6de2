// Stand-in for an unknown library: a host component.
package component;

public class HostComponent {
}

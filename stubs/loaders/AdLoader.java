// Stand-in for the Yandex mediation adapters: the base class of a mediated adapter.
package loaders;

public class AdLoader {
}

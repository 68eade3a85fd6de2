// Stand-in for an unknown library: a web controller.
package web;

public class WebController {
}

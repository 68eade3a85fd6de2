// Stand-in for an unknown library: a dialog controller.
package ui;

public class DialogController {
}

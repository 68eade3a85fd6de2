// Stand-in for DivKit: a slider binder with its error collector.
package widgets;

import errors.SliderErrors;

public class SliderHost {
    public SliderErrors errorCollector;
}

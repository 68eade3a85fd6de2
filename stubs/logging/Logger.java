// Stand-in for OMID: sends a message to a session's script (through the JS bridge).
package logging;

import bridge.ScriptBridge;

public class Logger {
    public static final Logger instance = new Logger();

    public void log(Object target, String method, String json) {
        ScriptBridge.instance.publish(target, method, json);
    }
}

package app.ads;

import java.util.Map;

/**
 * Reads the server's control config.
 */
class ControlChecker {
    /**
     * True when the control entry for the type is "1": the server has switched that type off.
     */
    static boolean isDone(Map control, int type, String placement, String unit) {
        return "1".equals(control.get(String.valueOf(type)));
    }
}

// Stands in for the app's backend server: the methods of the points shop and verification (see Methods).
package backend;

import java.util.Map;

/** The backend stand-in's methods of the points shop and verification. */
final class PointsMethods {
    private PointsMethods() {
    }

    static void register(Map<String, Methods.Method> all) {
    }
}

// Stands in for the app's backend server: the methods of the home tab's posts (see Methods).
package backend;

import java.util.Map;

/** The backend stand-in's methods of the home tab's posts. */
final class HomeMethods {
    private HomeMethods() {
    }

    static void register(Map<String, Methods.Method> all) {
    }
}

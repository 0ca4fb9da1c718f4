// Stands in for the app's backend server: the methods of the workmates' feed (see Methods).
package backend;

import java.util.Map;

/** The backend stand-in's methods of the workmates' feed. */
final class FeedMethods {
    private FeedMethods() {
    }

    static void register(Map<String, Methods.Method> all) {
    }
}

// Stands in for the app's backend server: the methods of friends and groups (see Methods).
package backend;

import java.util.Map;

/** The backend stand-in's methods of friends and groups. */
final class FriendMethods {
    private FriendMethods() {
    }

    static void register(Map<String, Methods.Method> all) {
    }
}

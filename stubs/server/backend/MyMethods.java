// Stands in for the app's backend server: the methods of the my tab's account (see Methods).
package backend;

import java.util.Map;

/** The backend stand-in's methods of the my tab's account. */
final class MyMethods {
    private MyMethods() {
    }

    static void register(Map<String, Methods.Method> all) {
    }
}

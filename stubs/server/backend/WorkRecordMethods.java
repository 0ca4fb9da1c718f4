// Stands in for the app's backend server: the methods of the work-record tab (see Methods).
package backend;

import java.util.Map;

/** The backend stand-in's methods of the work-record tab. */
final class WorkRecordMethods {
    private WorkRecordMethods() {
    }

    static void register(Map<String, Methods.Method> all) {
    }
}

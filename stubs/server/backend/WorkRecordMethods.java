// Stands in for the app's backend server: the methods of the work-record tab (see Methods).
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** The backend stand-in's methods of the work-record tab. */
final class WorkRecordMethods {
    private static final String[] STANDARD_FIELDS = {"ID", "UserID", "Type", "SbStandard", "XbStandard", "GzStandard"};

    private WorkRecordMethods() {
    }

    static void register(Map<String, Methods.Method> all) {
        all.put("BzJgLsdc", WorkRecordMethods::export);
        all.put("StandardBz", params -> {
            JsonObject standard = standard(params);
            return standard == null ? new JsonObject() : standard;
        });
        all.put("AddStandardBz", params -> {
            Store.standards.remove(standard(params));
            JsonObject standard = new JsonObject();
            for (String field : STANDARD_FIELDS) {
                standard.addProperty(field, params.get(field));
            }
            Store.standards.add(standard);
            return null;
        });
    }

    /** The user's work records of the month date (yyyy-MM) as a spreadsheet: tab-separated text named .xls. */
    private static Object export(Map<String, String> params) {
        String month = params.get("date");
        StringBuilder sheet = new StringBuilder("\uFEFF姓名\t日期\t项目\t类型\t上班(小时)\t加班(小时)\t上班(工)\t加班(工)\t金额\r\n");
        for (JsonObject record : Methods.ofUser(Store.workRecords, Methods.user(params))) {
            if (record.get("TallyTime").getAsString().startsWith(month)) {
                StringBuilder row = new StringBuilder();
                for (String field : new String[] {"Name", "TallyTime", "ItemName", "Type", "SbTime", "JbTime", "shangban", "jiaban", "Money"}) {
                    String value = record.get(field).getAsString();
                    row.append(field.equals("Type") ? (value.equals("1") ? "点工" : "包工") : value).append('\t');
                }
                sheet.append(row, 0, row.length() - 1).append("\r\n");
            }
        }
        return new Methods.FileReply("记工" + month + ".xls", sheet.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The standard of Type the user ID keeps for the worker UserID, or null. */
    private static JsonObject standard(Map<String, String> params) {
        for (JsonObject standard : Store.standards) {
            if (standard.get("ID").getAsString().equals(params.get("ID"))
                    && standard.get("UserID").getAsString().equals(params.get("UserID"))
                    && standard.get("Type").getAsString().equals(params.get("Type"))) {
                return standard;
            }
        }
        return null;
    }
}

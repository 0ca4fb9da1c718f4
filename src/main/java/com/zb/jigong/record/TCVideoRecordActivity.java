// Stands in for the short-video recorder screen (Tencent UGC recorder): the camera recorder is a device
// that can't be had here, so it says so and finishes with RESULT_CANCELED.
package com.zb.jigong.record;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class TCVideoRecordActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "此设备没有可用的录像机", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}

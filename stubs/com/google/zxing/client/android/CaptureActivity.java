// Stand-in for the barcode scanner's CaptureActivity (a camera device that cannot be had here):
// a plain screen where the code is typed; OK returns it to the caller as the extra SCAN_RESULT.
// It answers the action com.google.zxing.client.android.SCAN (declared in the manifest).
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import br.com.galdavia.criapp.R;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        final EditText edScan = findViewById(R.id.edScan);
        findViewById(R.id.btScan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String codigo = edScan.getText().toString().trim();
                if (codigo.isEmpty()) {
                    setResult(RESULT_CANCELED);
                } else {
                    // Only SCAN_RESULT is set; ZXing also returns SCAN_RESULT_FORMAT.
                    setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", codigo));
                }
                finish();
            }
        });
    }
}

// Stand-in for the zxing QR scanner library's CaptureActivity (com.yzq.zxinglibrary.android): there is no camera, so
// the user types the code's text (layout stub_capture) and confirms; the activity then finishes with RESULT_OK and
// the text in the extra "codedContent". Back finishes it with RESULT_CANCELED.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.belvira.app.R;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stub_capture);
        final EditText content = findViewById(R.id.stub_capture_et);
        findViewById(R.id.stub_capture_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putExtra("codedContent", content.getText().toString()));
                finish();
            }
        });
    }
}

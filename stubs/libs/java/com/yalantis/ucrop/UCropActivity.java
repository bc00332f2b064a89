// Stand-in for uCrop's cropping screen (no image cropper here): it keeps the whole image, writing
// the source to the destination, and answers with the destination as the output.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (InputStream in = getContentResolver().openInputStream(source);
             // a file is written directly (the resolver's stream fails to close under this JVM)
             OutputStream out = "file".equals(destination.getScheme())
                     ? new java.io.FileOutputStream(destination.getPath()) : getContentResolver().openOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (Exception e) {
            // A failed copy answers RESULT_CANCELED here, while uCrop answers UCrop.RESULT_ERROR
            // with the error in its result.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}

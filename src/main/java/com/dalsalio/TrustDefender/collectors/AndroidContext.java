package com.dalsalio.TrustDefender.collectors;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class AndroidContext {

    /**
     * Public and final, so collectors can reach the platform context directly, as DisplayCollector
     * does.
     */
    public final Context context;

    public AndroidContext(Context androidContext) {
        this.context = androidContext;
    }

    public FileOutputStream openOutputFile(String file) throws FileNotFoundException {
        // The file belongs to this app only, and an existing file is replaced rather than
        // appended to.
        return context.openFileOutput(file, Context.MODE_PRIVATE);
    }

    public String getPackageName() {
        return context.getPackageName();
    }
}

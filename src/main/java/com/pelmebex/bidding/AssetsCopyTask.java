package com.pelmebex.bidding;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies asset folders (or files) of the APK into the app's external files dir "assets", keeping
 * their paths (BytedEffectLicenseManager reads them from there as assets/EffectAssets).
 */
public class AssetsCopyTask extends AsyncTask<String, Void, Boolean> {

    public interface Callback {
        Context getContext();

        void onCopyFinished(boolean success);

        void onCopyStarted();
    }

    private final Callback callback;

    public AssetsCopyTask(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onCopyStarted();
    }

    @Override
    protected Boolean doInBackground(String... paths) {
        Context context = callback.getContext();
        File root = context.getExternalFilesDir("assets");
        if (root == null) return false;
        try {
            for (String path : paths) {
                copy(context.getAssets(), path, new File(root, path));
            }
            return true;
        } catch (IOException e) {
            CrashReporter.reportException(e);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        callback.onCopyFinished(success);
    }

    private static void copy(AssetManager assets, String path, File target) throws IOException {
        String[] children = assets.list(path);
        if (children != null && children.length > 0) {
            target.mkdirs();
            for (String child : children) {
                copy(assets, path + "/" + child, new File(target, child));
            }
            return;
        }
        File parent = target.getParentFile();
        if (parent != null) parent.mkdirs();
        try (InputStream in = assets.open(path); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}

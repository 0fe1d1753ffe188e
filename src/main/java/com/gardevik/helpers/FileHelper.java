/*
 * Saves a snapshot of a view as a JPEG file on external storage and can ask the media scanner to
 * index a saved file. saveView builds the path, writes the bitmap and returns the outcome together
 * with the path.
 */
package com.gardevik.helpers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

public final class FileHelper {
    public static final HashMap<Boolean, String> saveView(View view) throws IOException {
        // Enabling the drawing cache first lets getDrawingCache return a rendered bitmap of the
        // view.
        view.setDrawingCacheEnabled(true);
        Bitmap bm = view.getDrawingCache();
        String fPath = getFile();
        Boolean status;
        try (OutputStream out = getOutStream(fPath)) {
            status = bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        HashMap<Boolean, String> result = new HashMap<>();
        // The map holds one entry: whether compression succeeded, keyed to the file path.
        result.put(status, fPath);
        return result;
    }

    /*
        Helper
     */
    private static String getFile() {
        File folder = new File(Environment.getExternalStorageDirectory(), "ss/LiveCam/ScreenShots");

        folder.mkdirs();
        // The name is the current milliseconds times 100, so a time of 5 ms gives 500.jpg.
        return folder.getAbsolutePath() + "/" + System.currentTimeMillis() * 100 + Constant.EXT.IMG;
    }

    private static OutputStream getOutStream(String f) throws FileNotFoundException {
        return new FileOutputStream(f);
    }

    public static void scanMedia(Context context, String file) {
        Uri uri = Uri.fromFile(new File(file));
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        context.sendBroadcast(scanFileIntent);
    }
}

package com.miravio.photoeditor.collagemaker.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.miravio.photoeditor.collagemaker.BuildConfig;
import com.miravio.photoeditor.collagemaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Utility {
    private static final String AUTHORITY = BuildConfig.APPLICATION_ID + ".provider";

    /**
     * Opens the share chooser with one intent that carries every file as a content URI of the
     * app's FileProvider, readable by the app that receives it.
     */
    public static void shareFiles(Context context, List<File> files) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            uris.add(FileProvider.getUriForFile(context, AUTHORITY, file));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
    }
}

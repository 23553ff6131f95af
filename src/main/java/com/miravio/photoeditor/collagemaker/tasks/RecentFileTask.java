/*
 * Lists the .jpg files in the save folder on an IO thread, newest first, and hands each one to a
 * listener on the main thread, then signals that the scan is done. getRecentFiles builds an
 * Observable. The Observable calls getFiles, sorts the result with DESCENDING_ORDER, emits one
 * RecentFile per file and then completes. The BaseObserver callbacks forward each emission and the
 * completion to OnRecentFileListener.
 */
package com.miravio.photoeditor.collagemaker.tasks;

import android.os.Environment;

import com.miravio.photoeditor.collagemaker.models.RecentFile;
import com.lw.internalmarkiting.task.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.Comparator;

public class RecentFileTask {
    private static final String JPG = ".jpg";
    /**
     * Resolved once, when the class loads, against the external storage root.
     */
    public static final File SAVE_DIRECTORY = new File(Environment.getExternalStorageDirectory(), "Photo Streak");

    public static void getRecentFiles(OnRecentFileListener listener) {
        Observable.create(new ObservableOnSubscribe<RecentFile>() {
            @Override
            public void subscribe(ObservableEmitter<RecentFile> emitter) throws Exception {
                // listFiles returns null when the folder is missing or unreadable. Then nothing is
                // emitted, and the scan still completes.
                File[] allFiles = getFiles();
                if (allFiles != null) {
                    sortFiles(allFiles);
                    for (File file : allFiles) {
                        emitter.onNext(new RecentFile(file));
                    }
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<RecentFile>() {
            @Override
            public void onNext(RecentFile recentFile) {
                super.onNext(recentFile);
                listener.onFileFound(recentFile);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                listener.onScanComplete();
            }
        });
    }

    private static File[] getFiles() {
        return SAVE_DIRECTORY.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                // The suffix match is case-sensitive, so names ending in .JPG or .jpeg are
                // skipped.
                return pathname.getName().endsWith(JPG);
            }
        });
    }

    private static void sortFiles(File[] files){
        Arrays.sort(files, DESCENDING_ORDER);
    }

    /**
     * Orders files by lastModified, with the newer file first.
     */
    private static final Comparator<File> DESCENDING_ORDER = (f1, f2) -> {
        long modified2 = f2.lastModified();
        long modified1 = f1.lastModified();
        // For example, f1 at 200 and f2 at 100 returns -1, so f1 sorts ahead of f2. Comparing with
        // < and == instead of subtracting keeps large timestamps from overflowing an int.
        return (modified2 < modified1) ? -1 : ((modified2 == modified1) ? 0 : 1);
    };

    public interface OnRecentFileListener {
        void onFileFound(RecentFile file);
        void onScanComplete();
    }
}

/*
 * Chooses a directory for downloaded files in three tiers: the app-specific external files area,
 * then a folder named after the package on shared external storage, then the app's internal files
 * directory. The first two are probed by creating and deleting a randomly named subdirectory, so a
 * location that cannot be written is skipped. getFilePath appends a name derived from the URL, and
 * every call repeats the probing, so the result can change as storage or permissions change.
 */
package ad.inner.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;

import com.tp.adx.sdk.common.GlobalInner;
import com.tp.adx.sdk.util.CMData;
import com.tradplus.ads.base.util.PrivacyDataInfo;

import java.io.File;
import java.util.UUID;

public abstract class DownloadPathUtil {
    public static final String DIR_NAME = "tpx" + "_download";

    public static String getSaveDirectory() {
        Context context = null;
        try {
            context = GlobalInner.getInstance().getContext();
        } catch (Exception pe) {
            pe.printStackTrace();
        }
        // This is the only null return, because no candidate can be resolved without a context.
        if (context == null) {
            return null;
        }

        File externalCacheDir = null;

        // App-specific directory on external storage
        if (PrivacyDataInfo.getInstance().getOSVersion() >= 18) {
            // This tier is tried only when the reported OS version is at least 18. Any throwable
            // is swallowed and leaves the candidate null, so the next tier runs.
            try {
                Context context1 = null;
                try {
                    context1 = GlobalInner.getInstance().getContext();
                } catch (Exception pe) {
                    pe.printStackTrace();
                }
                File rootFile = context1.getExternalFilesDir(null);
                if (rootFile == null) {
                    externalCacheDir = null;
                } else {
                    // A random UUID name keeps the probe from clashing with existing content, and
                    // deleting right after mkdirs leaves the root as it was.
                    String testObj = "" + UUID.randomUUID();
                    File testDir = new File(rootFile, testObj);
                    if (testDir.exists()) {
                        testDir.delete();
                    }
                    if (testDir.mkdirs()) {
                        testDir.delete();
                        externalCacheDir = rootFile.getAbsoluteFile();
                    } else {
                        externalCacheDir = null;
                    }

                    if (externalCacheDir != null) {
                        // The path returned is the tpx_download child of the files root. The probe
                        // only showed that the root is writable, and this child is not created
                        // here.
                        externalCacheDir = new File(externalCacheDir, DIR_NAME);
                    }
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }

        // Shared external storage, used only with enough free space
        if (externalCacheDir == null && hasExternalStoragePermission()) {
            // This is 100 * 1024 * 1024 = 104,857,600 bytes, and shared storage is kept only when
            // free space exceeds it.
            long maxIntenalCacheSize = 100 * 1024 * 1024;
            String externalCacheRoot = Environment.getExternalStorageDirectory().getPath() + File.separator + DIR_NAME + File.separator;
            Context context1 = null;
            try {
                context1 = GlobalInner.getInstance().getContext();
            } catch (Exception pe) {
                pe.printStackTrace();
            }
            // The root becomes <external storage>/tpx_download/<package name>, so each package
            // gets its own folder.
            externalCacheRoot += context1.getPackageName();
            File rootFile = new File(externalCacheRoot);
            String testObj = "" + UUID.randomUUID();
            File testDir = new File(rootFile, testObj);
            if (testDir.exists()) {
                testDir.delete();
            }
            if (testDir.mkdirs()) {
                testDir.delete();
                externalCacheDir = rootFile.getAbsoluteFile();
            } else {
                externalCacheDir = null;
            }
            boolean sdCardExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
            long storageSize = 0L;
            if (sdCardExist) {
                try {
                    File sdcardDir = Environment.getExternalStorageDirectory();
                    StatFs sf = new StatFs(sdcardDir.getPath());
                    long blockSize = sf.getBlockSize();
                    long availCount = sf.getAvailableBlocks();
                    // Free bytes = available blocks × block size. For example, 30,000 × 4,096 =
                    // 122,880,000 passes, while 20,000 × 4,096 = 81,920,000 fails.
                    storageSize = availCount * blockSize;
                } catch (Exception exception) {
                    exception.printStackTrace();
                } catch (Error error) {

                }
            }
            // The size stays 0 when storage is unmounted or StatFs fails, which forces rejection.
            // The check applies even after a successful probe, so a writable but nearly full card
            // is dropped.
            if (storageSize <= maxIntenalCacheSize) {
                externalCacheDir = null;
            }
        }

        // Fall back to the app's internal files directory
        if (externalCacheDir == null) {
            // This tier is not probed, so its path is returned whenever both external tiers fail.
            StringBuilder r = new StringBuilder();
            Context context2 = null;
            try {
                context2 = GlobalInner.getInstance().getContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            r.append(context2.getFilesDir().getAbsoluteFile());
            r.append(File.separator);
            r.append(DIR_NAME);
            String path = r.toString();
            new StringBuilder("getSaveDirectory: ").append(path);
            externalCacheDir = new File(path);
        }

        return externalCacheDir.getAbsolutePath();
    }

    /**
     * Joins the save directory with the name CMData.getS256 produces from the URL. It returns null
     * only when no directory resolves.
     */
    public static String getFilePath(String url) {
        String downloadDir = getSaveDirectory();
        if (downloadDir != null) {
            String fileName = CMData.getS256(url);
            return downloadDir + File.separator + fileName;
        }
        return null;
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is granted to this package. A missing context
     * or any exception from the package manager gives false.
     */
    public static boolean hasExternalStoragePermission() {
        Context context = null;
        try {
            context = GlobalInner.getInstance().getContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (context == null) {
            return false;
        }
        try {
            int perm = context.getPackageManager().
                    checkPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, context.getPackageName());
            return perm == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}

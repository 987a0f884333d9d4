package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * Reads a config section: the system property named like it, else the file
 * .SystemConfig/&lt;section&gt; on external storage. Null when neither holds it.
 */
public final class SystemConfigReader {

    public static String read(String section) {
        String value = System.getProperty(section);
        if (TextUtil.isNotEmpty(value) || !StorageUtil.canUseExternalStorage()) {
            return value;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), ".SystemConfig");
        return FileUtils2.readFileText(dir.getPath(), section);
    }
}

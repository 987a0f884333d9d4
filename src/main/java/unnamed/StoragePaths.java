package unnamed;

import java.io.File;

/**
 * Where downloaded packages are kept: the app's own external files directory.
 */
public final class StoragePaths {

    private static final StoragePaths instance = new StoragePaths();

    public static StoragePaths getInstance() {
        return instance;
    }

    public String getDownloadDir() {
        File dir = AppHelper.app.getExternalFilesDir("download");
        return dir.getAbsolutePath();
    }

    /**
     * @return the package of a game, named after its id
     */
    public String getApkPath(String gameId) {
        return getDownloadDir() + "/" + gameId + ".apk";
    }
}

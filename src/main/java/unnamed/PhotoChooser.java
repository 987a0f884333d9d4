package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Gets a picture from the camera or the album (the two rows of PhotoPickerPopup), crops it square
 * when asked and a crop screen exists, and hands it over as a file. The host activity must pass its
 * onActivityResult on to this object.
 */
public class PhotoChooser {

    public static final int REQUEST_CAMERA = 301;
    public static final int REQUEST_ALBUM = 302;
    public static final int REQUEST_CROP = 303;

    public interface Callback {
        void onPicked(File imgFile, Uri uri);
    }

    public Activity activity;
    public Callback callback;
    public boolean crop;
    /** Where the camera or the crop screen writes. */
    public File outFile;
    public Uri outUri;

    public PhotoChooser(Activity activity, Callback callback, boolean crop) {
        this.activity = activity;
        this.callback = callback;
        this.crop = crop;
    }

    public void takePhoto() {
        newOutput("photo_");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void pickFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /** Cancelled or failed results are dropped. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_CAMERA) {
            picked(outFile, outUri);
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            Uri uri = data.getData();
            File file = cacheFile("album_");
            try {
                if (FileIOUtils.writeFileFromIS(file, activity.getContentResolver().openInputStream(uri))) {
                    picked(file, uri);
                }
            } catch (FileNotFoundException e) {
                LogUtils.error("PhotoChooser", e.toString());
            }
        } else if (requestCode == REQUEST_CROP) {
            callback.onPicked(outFile, outUri);
        }
    }

    public void picked(File file, Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        if (!crop || intent.resolveActivity(activity.getPackageManager()) == null) {
            callback.onPicked(file, uri);
            return;
        }
        newOutput("crop_");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        intent.setClipData(ClipData.newRawUri(null, outUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    public File cacheFile(String prefix) {
        return new File(activity.getCacheDir(), prefix + System.currentTimeMillis() + ".jpg");
    }

    public void newOutput(String prefix) {
        outFile = cacheFile(prefix);
        outUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", outFile);
    }

    /**
     * Reads the picture scaled down to the size of target.
     *
     * @param show also put it into target
     */
    public Bitmap decodeBitmap(File file, ImageView target, Context context, boolean show) {
        int side = Math.max(target.getWidth(), target.getHeight());
        Bitmap bitmap = side > 0 ? ImageUtils.getBitmap(file, side, side) : ImageUtils.getBitmap(file);
        if (show) {
            target.setImageBitmap(bitmap);
        }
        return bitmap;
    }

    /** Writes the bitmap as a JPEG in the cache and returns its path. */
    public String saveBitmap(Bitmap bitmap) {
        File file = cacheFile("avatar_");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
        return file.getAbsolutePath();
    }
}

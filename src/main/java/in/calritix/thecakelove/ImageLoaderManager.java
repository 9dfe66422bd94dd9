/*
 * Lazily creates one process-wide Volley RequestQueue and an ImageLoader whose memory cache is an
 * LruBitmapCache. Every adapter gets its loader through getInstance. loadAsset is the static
 * helper LruBitmapCache calls to decode bundled asset images.
 */
package in.calritix.thecakelove;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.io.InputStream;

public class ImageLoaderManager {

    private static int diskCacheSize = 10 * 1024 * 1024; // 10MB
    private static ImageLoaderManager instance = null;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    /**
     * Read by LruBitmapCache as its LruCache maximum. With the default sizeOf of one per entry,
     * this allows 100 bitmaps.
     */
    static int cacheSize = 100;

    private ImageLoaderManager() {
        requestQueue = Volley.newRequestQueue(App.getContext(), diskCacheSize);
        imageLoader = new ImageLoader(requestQueue, new LruBitmapCache(this));
    }

    /**
     * Synchronized so that two threads calling it first at the same time cannot build two queues.
     */
    public static synchronized ImageLoaderManager getInstance() {
        if (instance == null) {
            instance = new ImageLoaderManager();
        }
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /**
     * Returns null when the asset cannot be opened or decoded. Try-with-resources closes the
     * stream.
     */
    public static Bitmap loadAsset(Context context, String fileName) {
        Bitmap bitmap = null;
        AssetManager assetManager = context.getAssets();
        try (InputStream istr = assetManager.open(fileName)) {
            bitmap = BitmapFactory.decodeStream(istr);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

}

package in.calritix.thecakelove;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

class LruBitmapCache implements ImageLoader.ImageCache {

    private final LruCache<String, Bitmap> bitmapCache;
    final ImageLoaderManager owner;

    LruBitmapCache(ImageLoaderManager owner) {
        this.owner = owner;
        // sizeOf is not overridden, so LruCache counts entries. With cacheSize 100 it holds at
        // most 100 bitmaps.
        bitmapCache = new LruCache<String, Bitmap>(owner.cacheSize);
    }

    @Override
    public Bitmap getBitmap(String url) {
        System.out.println(url);
        if (url.contains("file://")) {
            String file = url.substring(url.indexOf("file:///") + "file:///".length());
            return ImageLoaderManager.loadAsset(App.getContext(), file);
        }
        return bitmapCache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        if (!url.contains("file://")) {
            bitmapCache.put(url, bitmap);
        }
    }

}

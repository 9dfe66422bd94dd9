package in.calritix.thecakelove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.android.volley.toolbox.NetworkImageView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Sets url on a new view through the shared loader, as the adapters do, and waits for it. */
    private NetworkImageView show(String url) throws InterruptedException {
        NetworkImageView view = new NetworkImageView(context);
        // Volley's NetworkImageView skips loading while its size is zero unless both dimensions
        // are wrap_content. The view is never laid out here, so these params are what let the load
        // start.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setImageUrl(url, ImageLoaderManager.getInstance().getImageLoader());
        // Gives at most 100 rounds. Each round sleeps 50 ms so background fetch and decode threads
        // get real time, then advances the main looper 200 ms so their results are delivered. A
        // load that never finishes leaves the drawable null.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        return view;
    }

    /** The centre of images/pink.png. Volley decodes http images as RGB_565, a few steps off. */
    private static void assertShowsPink(NetworkImageView view) {
        int colour = ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(80, 60);
        // A delta of 8 covers RGB_565 rounding, where red and blue keep five bits (steps of 8) and
        // green keeps six (steps of 4).
        assertEquals(0xE0, Color.red(colour), 8);
        assertEquals(0x5A, Color.green(colour), 8);
        assertEquals(0x8A, Color.blue(colour), 8);
    }

    @Test
    public void assetPathShowsTheAssetsBitmap() throws Exception {
        assertShowsPink(show("file:///images/pink.png"));
    }

    @Test
    public void httpUrlIsFetchedOnceThenServedFromTheMemoryCache() throws Exception {
        // The path is relative, so the tests must run from the module directory.
        byte[] png = Files.readAllBytes(Paths.get("src/main/assets/images/pink.png"));
        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system pick a free port, and the real port is read back from getAddress
        // when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/cake.png", exchange -> {
            // Counts every request that reaches the server, so the assertions can tell a fetch
            // from a cache hit.
            hits.incrementAndGet();
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/cake.png";
            assertShowsPink(show(url));
            assertEquals(1, hits.get());
            assertShowsPink(show(url));
            // The second view still leaves the count at 1, so its bitmap came without a new
            // request to the server.
            assertEquals(1, hits.get());
        } finally {
            // Stops the server with no delay, even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void missingAssetGivesNoBitmapAndNoCrash() throws Exception {
        // A missing asset gives null from loadAsset rather than an exception, and the view bound
        // to it stays without a drawable.
        assertNull(ImageLoaderManager.loadAsset(context, "images/none.png"));
        assertNull(show("file:///images/none.png").getDrawable());
    }

}

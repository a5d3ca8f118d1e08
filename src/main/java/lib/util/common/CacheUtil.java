package lib.util.common;

import com.android.base.application.BaseApp;
import com.android.base.helper.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A text kept in the app's cache dir.
 */
public final class CacheUtil {

    private CacheUtil() {
    }

    /**
     * Writes the text to the cache file; "" empties it.
     */
    public static void save(String text) {
        File file = new File(BaseApp.instance().getCacheDir(), "cache.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtil.log("CacheUtil", "cache not written: " + e);
        }
    }
}

package app.base.core.cache;

import com.dasc.base_self_innovate.base_.BaseApplication;

import java.io.File;

/**
 * Stand-in for the maker's cache manager: clear() empties the app's cache folder.
 */
public class CacheManager {
    private static final CacheManager instance = new CacheManager();

    public static CacheManager getInstance() {
        return instance;
    }

    public void clear() {
        delete(BaseApplication.getContext().getCacheDir());
    }

    private void delete(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            delete(file);
            file.delete();
        }
    }
}

package com.welderix;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * FileProvider keeps the folders it serves in a static cache, but each Robolectric test has its own
 * data folder: tests that share files through it forget the roots of the tests before them.
 */
public final class FileProviderRoots {

    /**
     * Call before a test shares files, so FileProvider rebuilds its roots from that test's data
     * folder.
     */
    public static void forget() throws Exception {
        // Looked up by its private name; without it this throws NoSuchFieldException.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}

package com.pridalia.obaus.testing;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * Stands for the device: on Android, ARouter's ClassUtils.getFileNameByPackageName lists the
 * classes of a package by opening the APK's dex files. On the JVM there is no dex, so this
 * shadow lists the same classes from the test class path (directories and jars). Everything
 * else in ARouter.init (LogisticsCenter.init, loading IRouteRoot/IProviderGroup classes) runs
 * unchanged.
 */
@Implements(value = ClassUtils.class, isInAndroidSdk = false)
public class ShadowARouterClassUtils {

    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new LinkedHashSet<>();
        String pathPrefix = packageName.replace('.', '/') + "/";
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            if (entry.isEmpty()) continue;
            File file = new File(entry);
            if (file.isDirectory()) {
                Path root = file.toPath();
                Path dir = root.resolve(pathPrefix);
                if (!Files.isDirectory(dir)) continue;
                try (Stream<Path> paths = Files.walk(dir)) {
                    paths.filter(p -> p.toString().endsWith(".class"))
                            .forEach(p -> classNames.add(toClassName(root.relativize(p).toString().replace(File.separatorChar, '/'))));
                }
            } else if (file.isFile() && entry.endsWith(".jar")) {
                try (JarFile jar = new JarFile(file)) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith(pathPrefix) && name.endsWith(".class")) {
                            classNames.add(toClassName(name));
                        }
                    }
                }
            }
        }
        return classNames;
    }

    private static String toClassName(String relativePath) {
        return relativePath.substring(0, relativePath.length() - ".class".length()).replace('/', '.');
    }
}

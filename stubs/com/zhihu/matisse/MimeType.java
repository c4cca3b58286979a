package com.zhihu.matisse;

/**
 * Stand-in for Matisse's mime types: the pick is of images.
 */
public class MimeType {
    public static String ofImage() {
        return "image/*";
    }
}

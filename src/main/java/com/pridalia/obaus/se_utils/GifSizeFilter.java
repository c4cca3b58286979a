package com.pridalia.obaus.se_utils;

import com.zhihu.matisse.filter.Filter;

/**
 * The pick's size limits: at least minWidth x minHeight pixels and at most maxSize bytes.
 */
public class GifSizeFilter extends Filter {
    public final int minWidth;
    public final int minHeight;
    public final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }
}

package com.zhihu.matisse.filter;

/**
 * Stand-in for Matisse's selection filter base class.
 */
public abstract class Filter {
}

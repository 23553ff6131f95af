/*
 * Holds two mutable static link strings shared across the app.
 */
package com.miravio.photoeditor.collagemaker.utils;

public class Constants {
    public static String DEVELOPER_LINK = "";
    public static String DEVELOPER_SAMSUNG_LINK = "";
}

/*
 * Declares an empty public class with no members or behaviour.
 */
package com.miravio.photoeditor.collagemaker;

public class DataBindingInfo {
}

/*
 * Checked exception type declared with no fields or constructors.
 */
package com.intellij.text.codec;

public class CipherException extends Exception {}

/*
 * Checked exception that carries only a message and adds no fields or behavior.
 */
package com.mivevo.passwordmanager.utils;

public class CameraException extends Exception {
    public CameraException(String message) {
        super(message);
    }
}

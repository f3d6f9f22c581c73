/*
 * Inherits all of FileProvider's behavior unchanged and adds nothing of its own.
 */
package com.mivevo.passwordmanager.utils;

import androidx.core.content.FileProvider;

public class CustomFileProvider extends FileProvider {
}

package com.mivevo.passwordmanager.utils;

import unnamed.FileProviderBase;

public class CustomFileProvider extends FileProviderBase {
}

package com.cyrovel.gamebox.tools.smallAccountUtils;

import androidx.core.content.FileProvider;

/**
 * | 仅起到申明FileProvider的作用
 *
 */
public class UploadFileProvider extends FileProvider {
}

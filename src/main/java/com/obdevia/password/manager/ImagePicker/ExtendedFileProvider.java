/*
 * Extends the support library FileProvider without adding or overriding any behaviour.
 */
package com.obdevia.password.manager.ImagePicker;

import android.support.v4.content.FileProvider;

public class ExtendedFileProvider extends FileProvider {
}

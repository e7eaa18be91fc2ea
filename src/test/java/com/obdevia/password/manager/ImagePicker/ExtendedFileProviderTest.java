/*
 * Writes a few bytes into the app's private files directory, turns the file into a content URI
 * through FileProvider under the app's authority, and reads the same bytes back through the
 * content resolver. The test passes only if the manifest declares a provider with that authority
 * whose paths cover the files directory. Otherwise getUriForFile throws.
 */
package com.obdevia.password.manager.ImagePicker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class ExtendedFileProviderTest {

    @Test
    public void aFileOfTheAppIsReadBackThroughItsContentUri() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "photo.jpg");
        byte[] bytes = {1, 2, 3, 42};
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }

        // The authority string must match the provider declared in the manifest exactly.
        Uri uri = FileProvider.getUriForFile(context, "com.obdevia.password.manager.fileprovider", file);
        assertEquals("content", uri.getScheme());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A byte-for-byte match shows the URI resolves to this file and not merely to some
            // readable stream.
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}

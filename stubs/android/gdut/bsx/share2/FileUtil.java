/* Stand-in for Share2's gdut.bsx.share2.FileUtil: the Uri a file is shared by. */
package gdut.bsx.share2;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileUtil {

    /** A plain file:// Uri (no provider of Share2's own is declared). */
    public static Uri getFileUri(Context context, String contentType, File file) {
        return Uri.fromFile(file);
    }
}

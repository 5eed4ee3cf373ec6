// Stand-in for AndroidX core's FontsContractCompat.FontInfo (outside library code): one font a font
// provider returned, with its result code (0 is OK).
package fontprovider;

import android.net.Uri;

public class FontResult {

    public final Uri uri;
    public final int resultCode;

    public FontResult(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}

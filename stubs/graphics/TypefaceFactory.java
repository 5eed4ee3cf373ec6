// Stand-in for AndroidX core's TypefaceCompat.createFromFontInfo (outside library code): builds a
// typeface from a font provider's result, through a temporary copy of the font file.
package graphics;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import fontprovider.FontResult;

public class TypefaceFactory {

    public static final TypefaceFactory instance = new TypefaceFactory();

    /** Uses the first font with result code 0; null when there is none or it cannot be read. */
    public Typeface create(Context context, FontResult[] fonts, int style) {
        // Takes the first OK font; AndroidX picks the one best matching the style.
        for (FontResult font : fonts) {
            if (font.resultCode != 0) {
                continue;
            }
            File copy = null;
            try {
                copy = File.createTempFile(".font", null, context.getCacheDir());
                try (InputStream in = context.getContentResolver().openInputStream(font.uri);
                     OutputStream out = new FileOutputStream(copy)) {
                    in.transferTo(out);
                }
                return Typeface.create(Typeface.createFromFile(copy), style);
            } catch (IOException | RuntimeException e) {
                return null;
            } finally {
                if (copy != null) {
                    copy.delete();
                }
            }
        }
        return null;
    }
}

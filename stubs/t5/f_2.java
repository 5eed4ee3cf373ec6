// Stand-in for Google Mobile Ads' AdSize (obfuscated t5.f_2): h = BANNER, l = MEDIUM_RECTANGLE.
package t5;

public final class f_2 {
    public static final f_2 h = new f_2(320, 50);
    public static final f_2 l = new f_2(300, 250);

    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

// Stand-in for Google Mobile Ads' client holder (obfuscated a6.p_2): f is the instance, b its client API.
package a6;

public final class p_2 {
    public static final p_2 f = new p_2();
    public final n_2 b = new n_2();
}

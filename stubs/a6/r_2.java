// Stand-in for Google Mobile Ads' internal registry (obfuscated a6.r_2): d is the instance, c its flag table.
package a6;

import d7.zq;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final zq c = new zq();
}

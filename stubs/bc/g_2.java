// Stand-in for Google Mobile Ads' FullScreenContentCallback (obfuscated bc.g_2): b = dismissed, c = failed to show,
// e = showed.
package bc;

import t5.a_2;

public abstract class g_2 {
    public void b() {
    }

    public void c(a_2 error) {
    }

    public void e() {
    }
}

// Stand-in for Google Mobile Ads' AdListener (obfuscated t5.c_2): c = onAdFailedToLoad, e = onAdLoaded.
package t5;

public abstract class c_2 {
    public void c(j_2 error) {
    }

    public void e() {
    }
}

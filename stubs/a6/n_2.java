// Stand-in for Google Mobile Ads' client API (obfuscated a6.n_2).
package a6;

public final class n_2 {
}

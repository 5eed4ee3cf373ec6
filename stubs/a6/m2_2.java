// Stand-in for Google Mobile Ads' internal ad request data (obfuscated a6.m2_2).
package a6;

public final class m2_2 {
}

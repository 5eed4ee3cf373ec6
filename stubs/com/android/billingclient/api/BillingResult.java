// Stand-in for Google Play Billing's BillingResult (obfuscated c_2): a response code and debug message.
package com.android.billingclient.api;

public final class BillingResult {
    public int a;
    public String b = "";

    static BillingResult of(int code, String message) {
        BillingResult result = new BillingResult();
        result.a = code;
        result.b = message;
        return result;
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }
}

// Stand-in for Play Billing's obfuscated table of fixed BillingResults (BillingResponseCode meanings).
package com.android.billingclient.api;

public final class f_2 {
    public static final BillingResult i = BillingResult.of(0, "");
    public static final BillingResult j = BillingResult.of(-1, "Service connection is disconnected.");
    public static final BillingResult k = BillingResult.of(-3, "Timeout communicating with service.");
    public static final BillingResult g = BillingResult.of(5, "Invalid purchase token.");
    public static final BillingResult b = BillingResult.of(-2, "Client does not support acknowledging purchases.");
    public static final BillingResult f = BillingResult.of(-2, "Client does not support extra params.");
    public static final BillingResult l = BillingResult.of(-2, "Client does not support subscriptions.");
    public static final BillingResult m = BillingResult.of(-2, "Client does not support multi-item purchases.");
    public static final BillingResult n = BillingResult.of(-2, "Client does not support offer_id_token.");
    public static final BillingResult o = BillingResult.of(-2, "Client does not support ProductDetails.");
}

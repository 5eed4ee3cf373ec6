// Stand-in for Play Billing's internal log-entry factory (obfuscated d1.d_2): create = i, m = an API-call event.
package billinglog;

import billingsupport.LogEntry;

import com.android.billingclient.api.BillingResult;

public final class LogEntries {
    public static LogEntry create(int reason, int apiType, BillingResult result) {
        return new LogEntry(reason, apiType, result.getResponseCode(), result.getDebugMessage());
    }

    /** An event record for an API call of the given type. */
    public static LogEntry m(int apiType) {
        return new LogEntry(0, apiType, 0, "");
    }
}

// Stand-in for Play Billing's internal billing logger (obfuscated c4.m_2): log = c (failures), d (API events).
// It keeps the entries in memory instead of sending them anywhere.
package shared;

import billingsupport.LogEntry;

import java.util.ArrayList;
import java.util.List;

public final class FailureLogger {
    public final List<LogEntry> failures = new ArrayList<>();
    public final List<LogEntry> events = new ArrayList<>();

    public synchronized void log(LogEntry entry) {
        failures.add(entry);
    }

    public synchronized void d(LogEntry entry) {
        events.add(entry);
    }
}

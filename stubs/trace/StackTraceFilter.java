// Stand-in for the crash reporter's stack trace trimming strategy (trace.StackTraceTrimmer implements it).
package trace;

public interface StackTraceFilter {
    StackTraceElement[] trim(StackTraceElement[] elements);
}

/*
 * Shortens stack traces longer than 1024 frames by trying the given filters, then falling back to
 * a depth cut.
 */
package trace;

import ads.DepthTrimmer;

public final class StackTraceTrimmer implements StackTraceFilter {
    public final StackTraceFilter[] filters;
    public final DepthTrimmer fallbackTrimmer;
    public StackTraceTrimmer(StackTraceFilter... filters) {
        this.filters = filters;
        this.fallbackTrimmer = new DepthTrimmer(1024);
    }

    /**
     * A trace of 1024 or fewer frames is returned as given. Filters run in order, and the loop
     * stops once a result has at most 1024 frames. If no filter gets there, the depth trimmer
     * built with 1024 cuts the last filter's result.
     */
    @Override
    public final StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= 1024) {
            return elements;
        } else {
            StackTraceElement[] filteredElements = elements;
            for (StackTraceFilter filter : filters) {
                if (filteredElements.length <= 1024) {
                    break;
                }
                filteredElements = filter.trim(elements);
            }
            if (filteredElements.length > 1024) {
                filteredElements = fallbackTrimmer.trim(filteredElements);
            }
            return filteredElements;
        }
    }
}

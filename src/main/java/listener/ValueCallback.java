/*
 * Names a ResultCallback subtype for value type V, declaring nothing of its own.
 */
package listener;

public interface ValueCallback<V> extends ResultCallback<V> {}

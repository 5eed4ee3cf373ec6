/*
 * Joins ResultCallback and Invokable for one value type, adding no members.
 */
package listener;

import functions.Invokable;

public interface ResultListener<V> extends ResultCallback<V>, Invokable<V> {}

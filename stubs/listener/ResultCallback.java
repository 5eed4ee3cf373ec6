// Stand-in for the library's generic result callback contract (no members are used).
package listener;

public interface ResultCallback<V> {}

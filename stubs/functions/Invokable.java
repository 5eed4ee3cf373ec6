// Stand-in for the library's generic invokable contract (no members are used).
package functions;

public interface Invokable<V> {}

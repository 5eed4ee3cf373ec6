// Stand-in for a listener of delivered events (outside library code).
package events;

public interface EventListener {

    void onEvent(Event event);
}

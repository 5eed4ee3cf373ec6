// Stand-in for an event delivered to registered listeners (outside library code).
package events;

public class Event {
}

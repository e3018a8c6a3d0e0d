package app.events;

/**
 * Marks a listener of the app's events.
 */
public interface EventListener {
}

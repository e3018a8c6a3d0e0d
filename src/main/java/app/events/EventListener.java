package app.events;

public interface EventListener {
}

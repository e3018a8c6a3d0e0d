package app.common;

/**
 * The root of the app's components.
 */
public class Component {
}

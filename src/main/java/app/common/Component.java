package app.common;

public class Component {
}

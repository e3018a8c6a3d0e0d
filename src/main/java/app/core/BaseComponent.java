package app.core;

import app.common.Component;

/**
 * Base Component class for the app.
 */
public abstract class BaseComponent extends Component {
}

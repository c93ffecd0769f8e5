package app.detail.base.model;

import java.io.Serializable;

/**
 * Marker for the beans that travel in requests, responses and Intent extras.
 */
public interface Model extends Serializable {
}

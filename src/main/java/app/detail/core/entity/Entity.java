package app.detail.core.entity;

import java.io.Serializable;

/**
 * Marker for the stored entities, such as the user.
 */
public interface Entity extends Serializable {
}

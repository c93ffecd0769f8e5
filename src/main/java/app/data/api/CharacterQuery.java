/*
 * Declares a lookup that returns the XhzdEntity records for a given word.
 */
package app.data.api;

import com.garnolia.bename.sqlite.entity.XhzdEntity;

import java.util.List;

public interface CharacterQuery {
    List<XhzdEntity> getXhzd(String word);

}

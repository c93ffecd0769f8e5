/*
 * Answers character lookups by passing each word unchanged to a CharacterSource that each instance
 * creates, and returning that source's list as it is.
 */
package app.data.api;

import app.data.source.CharacterSource;

import com.garnolia.bename.sqlite.entity.XhzdEntity;

import java.util.List;

public class CharacterQueryImpl implements CharacterQuery {
    public CharacterSource characterSource = new CharacterSource();

    @Override
    public List<XhzdEntity> getXhzd(String word) {
        return characterSource.getXhzd(word);
    }


}

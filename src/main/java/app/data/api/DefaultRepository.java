/*
 * A Repository that only holds a PoemSource, created with each instance.
 */
package app.data.api;

import app.data.source.PoemSource;

public class DefaultRepository implements Repository {
    public PoemSource poemSource = new PoemSource();


}

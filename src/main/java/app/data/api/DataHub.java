/*
 * Holds one shared set of data-access objects: a repository, a character query and a name query,
 * all created when the hub is first built.
 */
package app.data.api;

public class DataHub {
    public static DataHub instance;
    public Repository repository=new DefaultRepository();
    public CharacterQuery characterQuery=new CharacterQueryImpl();

    public NameQuery nameQuery=new NameQueryImpl();

    /**
     * The outer null test skips locking once the hub exists. The inner test stops two threads that
     * both saw null from each building a hub.
     */
    public static DataHub getInstance(){
        if(instance==null) {
            synchronized (DataHub.class) {
                if(instance==null) {
                    instance = new DataHub();
                }
            }
        }
        return instance;
    }

    public NameQuery getNameQuery() {
        return nameQuery;
    }

    public CharacterQuery getCharacterQuery() {
        return characterQuery;
    }
}

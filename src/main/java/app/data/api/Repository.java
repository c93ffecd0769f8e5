/*
 * An empty interface; DefaultRepository is the implementation that DataHub creates.
 */
package app.data.api;

public interface Repository {


}

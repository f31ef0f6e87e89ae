/*
 * Abstract unit of work whose subclasses supply the behavior that execute runs.
 */
package unnamed;

public abstract class ActionTask {
    public abstract void execute();
}

/*
 * BaseComponent subclass; both constructors pass 0 to the superclass and ignore i.
 */
package unnamed;

public class
DefaultComponent extends BaseComponent
{
    public DefaultComponent()
    {
        super (0);
    }

    public DefaultComponent(int i)
    {
        super (0);
    }
}

/*
 * Abstract subclass of PluginCore that adds no members of its own.
 */
package unnamed;

public abstract class AbstractPluginBase extends PluginCore
{
}

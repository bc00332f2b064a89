/*
 * Defines the Loading and Failure result states as nested subclasses, each exposing one eagerly
 * created shared instance through its INSTANCE field.
 */
package unnamed;

public abstract class ResultState extends KeyedObject
{
    public static final class Loading extends ResultState
    {
        public static final Loading INSTANCE;
        
        static {
            INSTANCE = new Loading();
        }
    }
    
    public static final class Failure extends ResultState
    {
        public static final Failure INSTANCE;
        
        static {
            INSTANCE = new Failure();
        }
    }
}

/*
 * A settings type whose two constructors both pass 0 to the base.
 */
package unnamed;

public class DefaultSettings extends BaseSettings {
   public DefaultSettings() {
      super(0);
   }

   public DefaultSettings(int flags) {
      super(0);
   }
}
